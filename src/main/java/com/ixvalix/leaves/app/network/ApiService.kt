/*
 * Declares the backend's HTTP endpoints as Retrofit suspend functions, so each call runs inside a
 * coroutine and returns the reply already deserialized into the type in its signature. Form posts
 * send @Field pairs as application/x-www-form-urlencoded, GET calls send @Query parameters, and
 * @Path values are substituted into the relative URL. A few calls take a caller-built RequestBody,
 * or return a raw Response<ResponseBody> instead of a parsed bean. NetworkApiKt creates the single
 * instance through NetworkApi.
 */
package com.ixvalix.leaves.app.network

import com.ixvalix.leaves.data.model.bean.ApiDataResponse
import com.ixvalix.leaves.data.model.bean.ApiPagerResponse
import com.ixvalix.leaves.data.model.bean.ApiPagerResponse2
import com.ixvalix.leaves.data.model.bean.ApiResponse
import com.ixvalix.leaves.data.model.bean.ApiResponseUpload
import com.ixvalix.leaves.data.model.bean.UploadData
import com.ixvalix.leaves.data.model.bean.UploadVersionData
import com.ixvalix.leaves.data.model.bean.UserInfo
import com.ixvalix.leaves.data.model.bean.home.ArticleData
import com.ixvalix.leaves.data.model.bean.home.ArticleDetailsData
import com.ixvalix.leaves.data.model.bean.home.BannerVisitAndSurveyData
import com.ixvalix.leaves.data.model.bean.home.ClinicalFilterData
import com.ixvalix.leaves.data.model.bean.home.ClinicalListData
import com.ixvalix.leaves.data.model.bean.home.CommentData
import com.ixvalix.leaves.data.model.bean.home.DepartUserData
import com.ixvalix.leaves.data.model.bean.home.DepartmentList
import com.ixvalix.leaves.data.model.bean.home.Discovers
import com.ixvalix.leaves.data.model.bean.home.IpAddressData
import com.ixvalix.leaves.data.model.bean.home.PostData
import com.ixvalix.leaves.data.model.bean.home.SearchData
import com.ixvalix.leaves.data.model.bean.home.SlideBannerSubjectArticleData
import com.ixvalix.leaves.data.model.bean.home.SubjectsArticlesData
import com.ixvalix.leaves.data.model.bean.home.SubjectsData
import com.ixvalix.leaves.data.model.bean.home.UserMessage
import com.ixvalix.leaves.data.model.bean.home.UserMessageStatus
import com.ixvalix.leaves.data.model.bean.home.UsersGroup
import com.ixvalix.leaves.data.model.bean.home.VisitingResearchData
import com.ixvalix.leaves.data.model.bean.home.drug.DiseaseData
import com.ixvalix.leaves.data.model.bean.home.drug.DiseaseDealData
import com.ixvalix.leaves.data.model.bean.home.drug.DiseaseDepartData
import com.ixvalix.leaves.data.model.bean.home.drug.DiseaseSearchDetail
import com.ixvalix.leaves.data.model.bean.home.drug.DrugDepartData
import com.ixvalix.leaves.data.model.bean.home.drug.DrugSearchData
import com.ixvalix.leaves.data.model.bean.home.drug.DurgDepartClassification
import com.ixvalix.leaves.data.model.bean.login.MesInfo
import com.ixvalix.leaves.data.model.bean.login.StartPageData
import com.ixvalix.leaves.data.model.bean.mine.HospitalData
import com.ixvalix.leaves.data.model.bean.mine.MineBananerResponse
import com.ixvalix.leaves.data.model.bean.mine.MineFllowerData
import com.ixvalix.leaves.data.model.bean.mine.MyReleaseDataInfo
import com.ixvalix.leaves.data.model.bean.team.GroupList

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {

    @FormUrlEncoded
    @POST("users/loginAndRegister")
    suspend fun loginOrRegister(
        @Field("phone") phone: String,
        @Field("password") password: String,
        @Field("code") code: String,
        @Field("type") type: String
    ): ApiResponse<UserInfo>

    /**
     * Sends eight form fields in one request. The extra parentheses around the qualification_type
     * key are only a grouped expression and do not change the key that is sent.
     */
    @POST("users/approve")
    @FormUrlEncoded
    suspend fun approveUser(
        @Field("sex") sex: String,
        @Field("hospital") hospital: String,
        @Field("user_realname") user_realname: String,
        @Field("department_id") department_id: String,
        @Field("professional_id") professional_id: String,
        @Field(("qualification_type")) qualification_type: String,
        @Field("qualifications") qualifications: String,
        @Field("qualifications_two") qualifications_two: String,
    ): MesInfo

    /**
     * The caller builds the whole RequestBody, including its media type. Retrofit's built-in
     * handling passes a RequestBody through unchanged, without the Gson converter.
     */
    @POST("users/update")
    suspend fun updateUser(
        @Body body: RequestBody
    ): MesInfo

    @FormUrlEncoded
    @POST("sendMsg")
    suspend fun sendMessage(
        @Field("phone") phone: String,
        @Field("type") type: String
    ): MesInfo

    /**
     * is_want_set_pwd is typed as String, so the caller picks the exact text the server receives.
     */
    @FormUrlEncoded
    @POST("users/isSetPwd")
    suspend fun setPwdStatus(
        @Field("is_want_set_pwd") is_want_set_pwd: String
    ): MesInfo

    /**
     * The Kotlin parameter is named phone, but its value is sent under the form field password.
     */
    @FormUrlEncoded
    @POST("users/resetPassword")
    suspend fun resetPassword(
        @Field("password") phone: String
    ): MesInfo

    @GET("users/publish")
    suspend fun getMyReleases(): ApiResponse<MyReleaseDataInfo>

    /**
     * The reply is parsed straight into DepartmentList, with no ApiResponse wrapper around it.
     */
    @GET("departAndPro")
    suspend fun getDepartments(): DepartmentList

    /**
     * This uses the same users/group path as getUserGroupPage but parses the reply as ApiResponse
     * of a DepartUserData list. Each method only works if the JSON fits its own declared shape.
     */
    @GET("users/group")
    suspend fun getUserGroups(): ApiResponse<ArrayList<DepartUserData>>

    @FormUrlEncoded
    @POST("users/changePhone")
    suspend fun changePhone(
        @Field("phone") phone: String,
        @Field("code") code: String,
        @Field("type") type: String
    ): MesInfo

    @GET("startPage")
    suspend fun getStartPage(): ApiDataResponse<StartPageData>

    /**
     * Both values are sent as query parameters, so app id a and version 12 give
     * ?app_id=a&version_code=12. version_code is a String, so the caller formats the number.
     */
    @GET("version")
    suspend fun checkVersion(
        @Query("app_id") app_id: String,
        @Query("version_code") version_code: String,
    ): ApiResponse<UploadVersionData>

    /**
     * This is a POST with no parameters, so Retrofit sends an empty request body.
     */
    @POST("users/info")
    suspend fun getUserInfo(): ApiResponse<UserInfo>

    @GET("group/index")
    suspend fun getGroupIndex(): ApiResponse<ArrayList<GroupList>>

    /**
     * page and limit are Strings, so page 2 with 20 items gives ?page=2&limit=20. The page is
     * nested as ApiResponse of ApiPagerResponse of an ArticleData list.
     */
    @GET("homepage")
    suspend fun getHomepage(
        @Query("page") page: String,
        @Query("limit") limit: String
    ): ApiResponse<ApiPagerResponse<ArrayList<ArticleData>>>

    /**
     * It has the same paging parameters and reply shape as getHomepage, on the video/recommend
     * path.
     */
    @GET("video/recommend")
    suspend fun getRecommendVideos(
        @Query("page") page: String,
        @Query("limit") limit: String
    ): ApiResponse<ApiPagerResponse<ArrayList<ArticleData>>>

    @POST("group/recommended")
    suspend fun getRecommendedGroups(): ApiResponse<ArrayList<GroupList>>

    /**
     * id is URL-encoded and replaces {id}, so id 42 requests group/42/ relative to the base URL,
     * keeping the trailing slash.
     */
    @GET("group/{id}/")
    suspend fun getGroupDetail(@Path("id") id: String): ApiDataResponse<GroupList>

    /**
     * All three values go as query parameters. No limit is sent, so the page size is whatever the
     * server uses by default.
     */
    @GET("group/show")
    suspend fun getGroupPosts(
        @Query("page") page: String,
        @Query("table_name") table_name: String,
        @Query("id") id: String
    ): ApiResponse<ApiPagerResponse<ArrayList<ArticleData>>>

    @GET("video/show")
    suspend fun getVideoDetail(@Query("id") id: String): ApiDataResponse<ArticleData>

    /**
     * page travels as a form field in a POST body here, not in a query string as in the GET list
     * calls.
     */
    @FormUrlEncoded
    @POST("clinical/downloadHistory")
    suspend fun getDownloadHistory(
        @Field("page") page: String
    ): ApiResponse<ApiPagerResponse<ArrayList<ArticleData>>>

    @FormUrlEncoded
    @POST("clinical/download")
    suspend fun downloadClinical(
        @Field("clinical_path_id") clinical_path_id: String
    ): MesInfo

    /**
     * The Content-Type header is fixed to JSON. The UploadData body is serialized by the converter
     * factory on the Retrofit builder, which NetworkApi sets to Gson.
     */
    @Headers("Content-Type: application/json")
    @POST("clinical/delete")
    suspend fun deleteClinical(
        @Body body: UploadData
    ): MesInfo

    /**
     * The clinical and clinical_guide lookups both take the id as a path segment and parse into
     * ClinicalListData.
     */
    @GET("clinical/{id}")
    suspend fun getClinicalById(@Path("id") id: String): ApiDataResponse<ClinicalListData>

    @GET("clinical_guide/{id}")
    suspend fun getClinicalGuideById(@Path("id") id: String): ApiDataResponse<ClinicalListData>

    @GET("portal_post/show")
    suspend fun getPortalPost(@Query("id") id: String): ApiDataResponse<ArticleData>

    @GET("cases/show")
    suspend fun getCaseDetail(@Query("id") id: String): ApiDataResponse<ArticleData>

    /**
     * Like updateUser, the caller supplies a ready RequestBody that is sent as is.
     */
    @POST("cases/store")
    suspend fun storeCase(
        @Body body: RequestBody
    ): MesInfo

    /**
     * Each element of url becomes its own url[] field, so two links send url[]=a&url[]=b. An empty
     * list sends no url[] field at all.
     */
    @FormUrlEncoded
    @POST(" portal_post/store")
    suspend fun publishPost(
        @Field("post_title") post_title: String,
        @Field("group_id") group_id: String,
        @Field("post_content") post_content: String,
        @Field("url[]") url: List<String>,
    ): MesInfo

    /**
     * All four values are form fields. The reply is parsed as PostData of CommentData rather than
     * MesInfo.
     */
    @FormUrlEncoded
    @POST("comment/store")
    suspend fun postComment(
        @Field("object_id") object_id: String,
        @Field("content") content: String,
        @Field("table_name") table_name: String,
        @Field("to_user_id") to_user_id: String
    ): PostData<CommentData>

    /**
     * page, object_id and table_name go as query parameters, and the items parse as
     * ArticleDetailsData.
     */
    @GET("comment/list")
    suspend fun getComments(
        @Query("page") page: String,
        @Query("object_id") object_id: String,
        @Query("table_name") table_name: String
    ): ApiResponse<ApiPagerResponse<ArrayList<ArticleDetailsData>>>

    /**
     * Unlike getHomepage, the reply is parsed straight into ApiPagerResponse2 of ArticleData, with
     * no ApiResponse wrapper.
     */
    @FormUrlEncoded
    @POST("users/recordList")
    suspend fun getRecordList(
        @Field("page") page: String,
        @Field("table_name") table_name: String
    ): ApiPagerResponse2<ArticleData>

    @FormUrlEncoded
    @POST("users/likeList")
    suspend fun getLikeList(
        @Field("page") page: String,
        @Field("table_name") table_name: String
    ): ApiPagerResponse2<ArticleData>

    /**
     * collect, recordView and like all send the same id plus table_name form pair, each to its own
     * path.
     */
    @FormUrlEncoded
    @POST("users/collect")
    suspend fun collect(
        @Field("id") id: String,
        @Field("table_name") table_name: String
    ): MesInfo

    @FormUrlEncoded
    @POST("users/viewRecords")
    suspend fun recordView(
        @Field("id") id: String,
        @Field("table_name") table_name: String
    ): MesInfo

    @FormUrlEncoded
    @POST("users/like")
    suspend fun like(
        @Field("id") id: String,
        @Field("table_name") table_name: String
    ): MesInfo

    /**
     * The argument named group_id is sent under the form field id.
     */
    @FormUrlEncoded
    @POST("subject/follow")
    suspend fun followSubject(@Field("id") group_id: String): MesInfo

    @POST("users/messageAllRead")
    suspend fun markAllMessagesRead(): MesInfo

    /**
     * The reply is a plain list of strings inside ApiResponse, not MesInfo.
     */
    @FormUrlEncoded
    @POST("users/groupLike")
    suspend fun likeGroup(
        @Field("group_id") group_id: String
    ): ApiResponse<ArrayList<String>>

    /**
     * It shares the users/group path with getUserGroups but expects an ApiPagerResponse2 of
     * UsersGroup.
     */
    @GET("users/group")
    suspend fun getUserGroupPage(): ApiPagerResponse2<UsersGroup>

    @GET("users/favorite")
    suspend fun getFavorites(
        @Query("page") page: String,
        @Query("table_name") table_name: String
    ): ApiPagerResponse2<ArticleData>

    /**
     * It shares the homepage/search path with searchClinicalHomepage but sends only page, keywords
     * and table_name, and parses items as ArticleData.
     */
    @GET("homepage/search")
    suspend fun searchHomepage(
        @Query("page") page: String,
        @Query("keywords") keywords: String,
        @Query("table_name") table_name: String
    ): ApiResponse<ApiPagerResponse<ArrayList<ArticleData>>>

    @GET("users/message")
    suspend fun getMessages(
        @Query("page") page: String,
        @Query("limit") limit: String
    ): ApiResponse<ApiPagerResponse<ArrayList<UserMessage>>>

    /**
     * All seven parameters are non-null Strings. Retrofit only omits null query values, so every
     * key is always sent, with an empty string giving key= in the URL.
     */
    @GET("homepage/search")
    suspend fun searchClinicalHomepage(
        @Query("page") page: String,
        @Query("keywords") keywords: String,
        @Query("table_name") table_name: String,
        @Query("year_id") year_id: String,
        @Query("department_id") department_id: String,
        @Query("range_id") range_id: String,
        @Query("classify_id") classify_id: String
    ): ApiResponse<ApiPagerResponse<ArrayList<ClinicalListData>>>

    @GET("users/msgStatusV2")
    suspend fun getMessageStatus(): ApiDataResponse<UserMessageStatus>

    /**
     * msg_id is sent as a query parameter on a GET, even though the call changes a message's
     * status.
     */
    @GET("users/msgChangeStatus")
    suspend fun changeMessageStatus(@Query("msg_id") msg_id: String): MesInfo

    /**
     * It sends the same year_id, department_id and range_id keys as searchClinicalHomepage, plus
     * page.
     */
    @GET("clinical")
    suspend fun getClinicalList(
        @Query("page") page: String,
        @Query("year_id") year_id: String,
        @Query("department_id") department_id: String,
        @Query("range_id") range_id: String
    ): ApiResponse<ApiPagerResponse<ArrayList<ClinicalListData>>>

    /**
     * The parameter named department_id is sent under the classify_id query key.
     */
    @GET("clinical_guide")
    suspend fun getClinicalGuides(
        @Query("page") page: String,
        @Query("year_id") year_id: String,
        @Query("classify_id") department_id: String
    ): ApiResponse<ApiPagerResponse<ArrayList<ClinicalListData>>>

    /**
     * Both filter lookups are POSTs with no body that parse into ClinicalFilterData; they differ
     * only in path.
     */
    @POST("clinical_guide/path_filter")
    suspend fun getGuidePathFilter(): ApiDataResponse<ClinicalFilterData>

    @POST("clinical/path_filter")
    suspend fun getClinicalPathFilter(): ApiDataResponse<ClinicalFilterData>

    @GET("subjects")
    suspend fun getSubjects(@Query("keywords") keywords: String): ApiDataResponse<SubjectsData>

    @GET("subjects/{id}/")
    suspend fun getSubjectDetail(@Path("id") id: String): ApiDataResponse<Discovers>

    /**
     * subjectId is sent under the subject_id query key, together with page.
     */
    @GET("subject_articles")
    suspend fun getSubjectArticles(
        @Query("subject_id") subjectId: String,
        @Query("page") page: String
    ): ApiResponse<ApiPagerResponse<ArrayList<SubjectsArticlesData>>>

    @GET("subject_articles/{id}/")
    suspend fun getSubjectArticle(@Path("id") id: String): ApiDataResponse<ArticleData>

    /**
     * searchDiseases, getCommonDiseases and getDrugDepartPage send no page parameter and parse
     * into ApiPagerResponse2.
     */
    @GET("diseaseSearch")
    suspend fun searchDiseases(@Query("keywords") keywords: String): ApiPagerResponse2<DiseaseSearchDetail>

    @POST("users/center")
    suspend fun getUserCenter(): ApiDataResponse<MineBananerResponse>

    @GET("commonDiseases")
    suspend fun getCommonDiseases(): ApiPagerResponse2<DiseaseData>

    @POST("diseaseDepart")
    suspend fun getDiseaseDeparts(): ApiResponse<ArrayList<DiseaseDepartData>>

    @GET("diseaseDealData")
    suspend fun getDiseaseDeal(@Query("id") id: String): ApiDataResponse<DiseaseDealData>

    @GET("drugDepart")
    suspend fun getDrugDepartPage(): ApiPagerResponse2<DrugDepartData>

    /**
     * The argument named id is sent under the classifyId query key.
     */
    @GET("drugDepartInfo")
    suspend fun getDrugDepartInfo(@Query("classifyId") id: String): ApiDataResponse<DurgDepartClassification>

    /**
     * page is an Int here, and Retrofit converts it with toString, so page 3 gives
     * ?keywords=k&page=3.
     */
    @GET("drugSearch")
    suspend fun searchDrugs(
        @Query("keywords") keywords: String,
        @Query("page") page: Int
    ): ApiResponse<ApiPagerResponse<ArrayList<DrugSearchData.DrugSearchdrugList>>>

    /**
     * It returns the raw Response<ResponseBody>, so no converter runs. A non-2xx status comes back
     * in the Response instead of being thrown as HttpException, and the caller has to read and
     * close the body.
     */
    @GET("drugDetailById")
    suspend fun getDrugDetailById(@Query("id") id: String): Response<ResponseBody>

    /**
     * Raw replies are handled the same way as in getDrugDetailById, but the request data goes in a
     * caller-built POST body.
     */
    @POST("drugDetail")
    suspend fun getDrugDetail(@Body body: RequestBody): Response<ResponseBody>

    /**
     * logout and writeOff are both POSTs with no parameters that parse into MesInfo.
     */
    @POST("users/logout")
    suspend fun logout(): MesInfo

    @POST("users/writeOff")
    suspend fun  writeOff(): MesInfo


    @GET("discoverSearch")
    suspend fun searchDiscover(
        @Query("type") type: String
    ): ApiResponse<ArrayList<SearchData>>

    @GET("ipToAddress")
    suspend fun getIpAddress(): ApiDataResponse<IpAddressData>

    // ================= 上传模块 =================
    @Multipart
    @POST("upload")
    suspend fun uploadFile(
        @Part("body") body: RequestBody,
        @Part file: MultipartBody.Part
    ): ApiResponseUpload

    // ================= 访视与调研 =================
    @GET("call_visit/index")
    suspend fun getVisitingList(@Query("page") page: String): ApiResponse<ApiPagerResponse<ArrayList<VisitingResearchData>>>

    /**
     * It has the same page-only query and reply shape as getVisitingList, on the survey/index
     * path.
     */
    @GET("survey/index")
    suspend fun getSurveyList(@Query("page") page: String): ApiResponse<ApiPagerResponse<ArrayList<VisitingResearchData>>>

    /**
     * Both submissions send a caller-built RequestBody unchanged and return MesInfo.
     */
    @POST("call_visit/submit")
    suspend fun submitVisit(@Body body: RequestBody): MesInfo

    @POST("survey/submit")
    suspend fun submitSurvey(@Body body: RequestBody): MesInfo

    // ================= 首页轮播与活动 =================
    @GET("homepage/bannerVisitAndSurvey")
    suspend fun getBannerVisitAndSurvey(): ApiDataResponse<ArrayList<BannerVisitAndSurveyData>>

    /**
     * The caller sets the Accept header for this single request through the text argument.
     */
    @GET("homepage/banner")
    suspend fun getHomeBanner(@Header("Accept") text: String): ApiDataResponse<SlideBannerSubjectArticleData>

    /**
     * All four filters are non-null Strings, so each key is always present, e.g.
     * ?hosName=&provinceName=x&cityName=&level= when only a province is given.
     */
    @GET("hospital")
    suspend fun searchHospitals(
        @Query("hosName") hosName: String,
        @Query("provinceName") provinceName: String,
        @Query("cityName") cityName: String,
        @Query("level") level: String
    ): ApiPagerResponse2<HospitalData>

    @GET("users/groupAndSubject")
    suspend fun getFollowedGroupsAndSubjects(): ApiDataResponse<MineFllowerData>
}
