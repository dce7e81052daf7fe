/*
 * Retrofit interface for the postcard backend. It covers paged postcard lists by category slug,
 * home page and favorites, single postcard details, category children and menu, holidays by month,
 * anniversaries, rules, app configs, name-day lists from a URL given at call time, and marking a
 * favorite. Each method returns a Call that the caller has to execute or enqueue, and lists are
 * paged with limit and page query parameters.
 */
package ru.callavik.greetingcard.net;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import ru.callavik.greetingcard.net.models.FavoritePostcardBody;
import ru.callavik.greetingcard.net.response.AnniversaryResponse;
import ru.callavik.greetingcard.net.response.CategoryChildrenRes;
import ru.callavik.greetingcard.net.response.ConfigRes;
import ru.callavik.greetingcard.net.response.FavoritePostcardResponse;
import ru.callavik.greetingcard.net.response.HolidaysResponse;
import ru.callavik.greetingcard.net.response.NameDayResponse;
import ru.callavik.greetingcard.net.response.PostcardCategoriesMenuResponse;
import ru.callavik.greetingcard.net.response.PostcardResponse;
import ru.callavik.greetingcard.net.response.PostcardsResponse;
import ru.callavik.greetingcard.net.response.RulesResponse;

public interface PostcardApi {

    /**
     * Three methods share the get-by path and differ only in parameters and response type. This
     * one reads a page of a category, while the next two read a single postcard.
     */
    @GET("postcards/get-by")
    Call<PostcardsResponse> getPostcardsByCategory(@Query("fullSlug") String fullSlug,
                                            @Query("limit") int pageSize,
                                            @Query("page") int page,
                                            @Query("appType") String appType,
                                            @Query("userId") String userId);

    @GET("postcards/get-by")
    Call<PostcardResponse> getPostcardInfo(@Query("fullSlug") String fullSlug);

    @GET("postcards/get-by")
    Call<PostcardResponse> getPostcardInfoWithUserId(@Query("fullSlug") String fullSlug,
                                                     @Query("userId") String userId,
                                                     @Query("appType") String appType);

    /**
     * Overloaded with the six-parameter method at the end, which uses a different path. The number
     * of arguments picks the endpoint.
     */
    @GET("postcards/page/mobile-home")
    Call<PostcardsResponse> getPostcardsByPage(@Query("page") int page, @Query("limit") int limit);

    @GET("postcards/rules")
    Call<RulesResponse> getRulesInfo(@Query("type") String type);

    @GET("postcards/categories/anniversary")
    Call<AnniversaryResponse> getAnniversaries();

    @GET("category")
    Call<CategoryChildrenRes> getCategoryChildren(@Query("fullSlug") String fullSlug);

    @GET("postcards/menus/mobile-menu/categories")
    Call<PostcardCategoriesMenuResponse> getCategoriesMenu();

    /**
     * The whole address comes from the url argument, and a relative value is resolved against the
     * Retrofit base URL.
     */
    @GET()
    Call<NameDayResponse> getNameDayList(@Url String url);

    @GET("postcards/favorite/android")
    Call<PostcardsResponse> getFavoritePostcards(@Query("userId") String userId, @Query("limit") int limit, @Query("page") int page);

    /**
     * The body object is serialized by whatever converter the Retrofit instance is configured
     * with.
     */
    @POST("postcards/favorite")
    Call<FavoritePostcardResponse> setFavoritePostcard(@Body FavoritePostcardBody favoritePostcardBody);

    /**
     * monthParam is placed into the path, and forSideBar is sent as the text true or false.
     */
    @GET("postcards/categories/get-holidays/{monthParam}")
    Call<HolidaysResponse> getHolidaysByMonthId(@Path("monthParam") String monthParam, @Query("forSideBar") boolean forSideBar);

    @GET("configs/android/phone")
    Call<ConfigRes> getConfigs();

    /**
     * Adds date, time, appType and userId queries to the home-page paging, and passes the date and
     * time strings through unchanged.
     */
    @GET("postcards/categories/page/home")
    Call<PostcardsResponse> getPostcardsByPage(@Query("page") int page,
                                               @Query("limit") int limit,
                                               @Query("date") String date,
                                               @Query("time") String time,
                                               @Query("appType") String appType,
                                               @Query("userId") String userId);
}
