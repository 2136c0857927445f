package com.sydetor.sevenminute.service;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Posts the feedback form. The form id and the field names are placeholders for the form's own.
 */
public interface FormService {

    @FormUrlEncoded
    @POST("feedback-form/formResponse")
    Call<Void> submitForm(@Field("entry.feedback") String feedback,
                          @Field("entry.name") String name,
                          @Field("entry.email") String email);
}
