/*
 * Routes network calls to getApiService(), picking the endpoint from a page number, numeric type
 * code or string type. Most methods return the service response as is; download history is
 * repackaged into the shared paged shape, and drug search first builds a URL-encoded form with
 * buildFormBody.
 */
package com.ixvalix.leaves.data.repository.local

import com.ixvalix.leaves.app.network.getApiService
import com.ixvalix.leaves.data.model.bean.ApiDataResponse
import com.ixvalix.leaves.data.model.bean.ApiPagerResponse
import com.ixvalix.leaves.data.model.bean.ApiPagerResponse2
import com.ixvalix.leaves.data.model.bean.ApiResponse
import com.ixvalix.leaves.data.model.bean.UserInfo
import com.ixvalix.leaves.data.model.bean.home.ArticleData
import com.ixvalix.leaves.data.model.bean.home.VisitingResearchData
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import security.PasswordEncryptor
import java.net.URLEncoder

class HttpRequestManger {

    //根据类型获取视频列表
    suspend fun getVideoList(
        cover: String,
        currentPage: Int
    ): ApiResponse<ApiPagerResponse<ArrayList<ArticleData>>> {
        // Page 0 loads recommended videos; any other page lists video_manage group posts with the
        // page sent as a string, e.g. 3 becomes "3".
        return if (currentPage == 0) {
            getApiService().getRecommendVideos(cover, "")
        } else {
            getApiService().getGroupPosts(cover, "video_manage", "" + currentPage)
        }
    }

    //获取互动/足迹列表
    suspend fun getVisitingResearchList(
        group: String,
        type: Int
    ): ApiResponse<ApiPagerResponse<ArrayList<VisitingResearchData>>> {
        // Type 1 lists surveys; 0 and every other value use the visiting list.
        return when (type) {
            1 -> getApiService().getSurveyList(group)
            0 -> getApiService().getVisitingList(group)
            else -> getApiService().getVisitingList(group)
        }
    }

    //UC获取点赞,阅读记录,我的收藏
    suspend fun getArtCaseVideo(
        token: String,
        type: Int,
        userUuid: String
    ): ApiPagerResponse2<ArticleData> {
        // Type 3 and unknown codes fall back to the like list, as 0 does.
        return when (type) {
            0 -> {
                getApiService().getLikeList(token, userUuid)
            }

            1 -> {
                getApiService().getRecordList(token, userUuid)
            }

            2 -> {
                getApiService().getFavorites(token, userUuid)
            }

            4 -> {
                //下载记录
                val res = getApiService().getDownloadHistory(token)
                // Download history uses another wrapper, so its list, code, info and page bounds
                // are copied into ApiPagerResponse2 to match the other branches.
                ApiPagerResponse2(
                    res.data.data,
                    res.code, res.info,
                    ApiPagerResponse2.metas(
                        current_page = res.data.current_page,
                        last_page = res.data.last_page
                    )
                )
            }

            else -> getApiService().getLikeList(token, userUuid)
        }
    }

    //获取文章/病例/视频详情
    suspend fun getTypeDetail(type: String, uuid: String): ApiDataResponse<ArticleData> {
        // Unknown types are treated as subject articles.
        return when (type) {
            "subject_articles" -> getApiService().getSubjectArticle(uuid)
            "cases" -> getApiService().getCaseDetail(uuid)
            "video" -> getApiService().getVideoDetail(uuid)
            "portal_post" -> getApiService().getPortalPost(uuid)
            else -> getApiService().getSubjectArticle(uuid)
        }
    }

    //用户登录注册
    suspend fun registerAndLogin(
        account: String,
        password: String,
        loginType: String
    ): ApiResponse<UserInfo> {
        // Type "1" sends the password unchanged as the third argument with the second empty; other
        // types send the PasswordEncryptor result as the second, third empty.
        return if (loginType == "1") {
            getApiService().loginOrRegister(account, "", password, loginType)
        } else {
            val secretPwd = PasswordEncryptor.encrypt(password)//密码转密文
            getApiService().loginOrRegister(account, secretPwd, "", loginType)
        }

    }

    suspend fun getDrupDetail(annotationId: String, name: String, type: String): Response<ResponseBody> {
        // Type "1" posts a form with classifyId, searchKey = name and searchType "3"; other types
        // fetch by id and ignore name.
        return if(type=="0")getApiService().getDrugDetailById(annotationId)
        else if(type=="1"){
            val body:HashMap<String, String> = HashMap<String, String>()
            body.put("classifyId",annotationId)
            body.put("searchKey",name)
            body.put("searchType","3")
            val buildFormBody = buildFormBody(body)
            getApiService().getDrugDetail(buildFormBody)
        }
        else getApiService().getDrugDetailById(annotationId)
    }

    /**
     * Joins entries as key=value&, URL-encoding only values; e.g. {searchKey: "a b"} gives
     * "searchKey=a+b&", and the trailing & is cut. Pair order follows HashMap iteration. An empty
     * map makes substring(0, -1) throw.
     */
    fun buildFormBody(params: HashMap<String, String>): RequestBody {
        //实例化一个StringBuffer变量，用来保存参数名称和参数值
        val stringBuilder = StringBuffer()
        if (params.size > 0) {
            //通过迭代器获取到所有的参数名称，并添加到StringBuffer中
            for (entry: Map.Entry<String, String> in params.entries) {
                val key: String = entry.key
                val value: String = entry.value
                stringBuilder.append(key)    //添加参数名称
                stringBuilder.append("=")   //添加=
                stringBuilder.append(URLEncoder.encode(value, "UTF-8"))   //参数值
                stringBuilder.append("&")   //每组参数添加一个&
            }
        }
        val params2 = stringBuilder.substring(0,stringBuilder.length-1)

        return RequestBody.create(
            MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"),params2
        )
    }
}
