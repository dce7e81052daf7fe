/*
 * Retrofit interface for uploading postcards: one multipart POST sends the sender's name and email
 * as text parts and a list of file parts, and returns the raw response body.
 */
package ru.callavik.greetingcard.net;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface AdminApi {

    @Multipart
    @POST("author/postcards/upload")
    Call<ResponseBody> postPostcards(@Part("senderName") RequestBody senderName,
                                     @Part("senderEmail") RequestBody senderEmail,
                                     @Part List<MultipartBody.Part> files);
}
