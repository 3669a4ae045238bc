/*
 * Retrofit interface with two GET calls: the celebrity list, and inspire results with _l fixed at
 * 100 in the path and the page number sent as _p.
 */
package com.vallevex.photoswithtattoos.api;

import com.vallevex.photoswithtattoos.model.CelebrityModel;
import com.vallevex.photoswithtattoos.model.InspireModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface Api {

    @GET("v1/celeb")
    Call<List<CelebrityModel>> getCelebrity();

    @GET("v1/inspire?_l=100")
    Call<List<InspireModel>> search(@Query("_p") int page);
}
