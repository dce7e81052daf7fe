/*
 * Loads the rules text for a page type from PostcardApi and passes the outcome to a LoadInterface
 * callback. freshLoad checks connectivity first, then enqueues an asynchronous Retrofit call. Its
 * onResponse and onFailure turn each outcome into onSuccess with the response data, onFails with a
 * PostcardError, or an error page handled by ResponseUtil. The activity passed in is used only by
 * ResponseUtil to show those pages.
 */
package ru.callavik.greetingcard.screens.rules.mvp;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import java.net.UnknownHostException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.callavik.greetingcard.net.PostcardApi;
import ru.callavik.greetingcard.net.models.PostcardError;
import ru.callavik.greetingcard.net.response.RulesResponse;
import ru.callavik.greetingcard.screens.home.NetworkHelper;
import ru.callavik.greetingcard.util.ConfigUtil;
import ru.callavik.greetingcard.util.GlobalConst;
import ru.callavik.greetingcard.util.LoadInterface;
import ru.callavik.greetingcard.util.ResponseUtil;
import ru.callavik.greetingcard.util.network.NetworkUtil;
import ru.callavik.greetingcard.util.network.NoConnectivityException;

public class RulesModel {
   private PostcardApi api;
   private NetworkHelper networkHelper;
   private Context context;
   private ResponseUtil responseUtil;
   /**
    * Index of the error reported to the caller when the server marks a response as failed; any
    * further errors in the list are not passed on.
    */
   private static final int FIRST_ERROR = 0;

   public RulesModel(PostcardApi api, NetworkHelper networkHelper, Context context, ResponseUtil responseUtil) {
      this.api = api;
      this.networkHelper = networkHelper;
      this.context = context;
      this.responseUtil = responseUtil;
   }

   public void freshLoad(FragmentActivity activity, final LoadInterface<String> load, String pageType) {
      // With no connection the request is never sent. The caller gets a PostcardError built with
      // true, the same error used below for connectivity failures.
      if (!networkHelper.isNetworkConnected()) {
         load.onFails(new PostcardError(true));
         return;
      }
      api.getRulesInfo(pageType).enqueue(new Callback<RulesResponse>() {
         @Override
         public void onResponse(Call<RulesResponse> call, Response<RulesResponse> response) {
            // When ResponseUtil takes over by showing an error page, the callback gets neither
            // success nor failure. ResponseUtil is optional, and when it is null this check is
            // skipped.
            if (responseUtil != null && responseUtil.needToShowErrorPage(response, activity, false)) {
               return;
            }
            RulesResponse resp = response.body();
            // A non-2xx status and an empty body both lead to the generic failure built from the
            // translated "error_message" text.
            if (response.isSuccessful() && resp != null) {
               if (resp.isFailed()) {
                  load.onFails(resp.getErrors().get(FIRST_ERROR));
               } else {
                  load.onSuccess(resp.getData());
               }
            } else {
               load.onFails(new PostcardError(ConfigUtil.translate("error_message", context)));
            }
         }

         @Override
         public void onFailure(Call<RulesResponse> call, Throwable t) {
            // Failures that NetworkUtil.showError rejects are dropped, so the callback is never
            // invoked for them.
            if (NetworkUtil.showError(t)) {
               if (t instanceof NoConnectivityException || t instanceof UnknownHostException) {
                  load.onFails(new PostcardError(true));
               } else if (responseUtil != null) {
                  // Any other failure is shown as an internal server error page
                  responseUtil.isFailed(GlobalConst.INTERNAL_SERVER_ERROR, activity, true);
               }
            }
         }
      });
   }
}
