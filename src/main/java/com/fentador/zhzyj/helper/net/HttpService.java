/*
 * Declares the server's REST endpoints as Retrofit methods, resolved against the base URL set in
 * HttpHelper. Every method except logout returns a Bean wrapper, which BaseCallback checks for
 * code 200. logout returns a raw ResponseBody, which BaseCallback hands straight to onSuccess.
 * List queries post a caller-built JSON body and get PageDto or List payloads. IDs fill the path
 * through @Path, and filters go into the query string through @Query. Requests to sys/login and
 * sys/logout carry no Authorization header, because HttpHelper's interceptor skips URLs containing
 * those segments.
 */
package com.fentador.zhzyj.helper.net;

import com.fentador.zhzyj.dto.AppDto;
import com.fentador.zhzyj.dto.ContentPicturesDto;
import com.fentador.zhzyj.dto.DeptDto;
import com.fentador.zhzyj.dto.FileDto;
import com.fentador.zhzyj.dto.LoginDto;
import com.fentador.zhzyj.dto.News;
import com.fentador.zhzyj.dto.NoticeDto;
import com.fentador.zhzyj.dto.PageDto;
import com.fentador.zhzyj.dto.PictureDto;
import com.fentador.zhzyj.dto.PortalInfo;
import com.fentador.zhzyj.dto.UploadFileDto;
import com.fentador.zhzyj.dto.UserDto;
import com.fentador.zhzyj.dto.VersionDto;
import com.fentador.zhzyj.dto.VideoDto;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface HttpService {

    /**
     * Posts a caller-built body and returns a Bean-wrapped page of NoticeDto items.
     */
    @POST("msg/msgPage")
    Call<Bean<PageDto<NoticeDto>>> msgPage(@Body RequestBody body);

    //获取消息个数
    @GET("msg/unreadNumber")
    Call<Bean<Integer>> unreadNumber();

    //标记消息已读
    @PUT("msg/editRead/{id}")
    Call<Bean<Object>> editRead(@Path("id") String id);

    //获取用户组织树
    @POST("mdm/mdmOrg/list")
    Call<Bean<List<DeptDto>>> orgList(@Body RequestBody requestBody);

    //根据部门id获取用户列表
    @GET("mdm/mdmUser/getUserByDeptId/{deptId}")
    Call<Bean<List<UserDto>>> getUserByDeptId(@Path("deptId") String deptId, @Query("status") Integer status);

    //根据组织id获取部门列表
    @GET("mdm/mdmOrg/getDeptByOrgId/{parentOrgId}")
    Call<Bean<List<DeptDto>>> getDeptByOrgId(@Path("parentOrgId") String parentOrgId);

    //查询用户
    @POST("mdm/mdmUser/lists")
    Call<Bean<List<UserDto>>> searchUser(@Body RequestBody body);

    //获取流媒体列表
    @POST("portal/portalContentVideos/listForShow")
    Call<Bean<PageDto<VideoDto>>> portalContentVideos(@Body RequestBody requestBody);

    //获取应用集成列表
    @POST("portal/portalContentSysjoints/listForShow")
    Call<Bean<PageDto<AppDto>>> portalContentSysjoints(@Body RequestBody requestBody);

    //获取图片新闻
    @POST("portal/portalContentPicnews/list")
    Call<Bean<PageDto<PictureDto>>> portalContentPicnews(@Body RequestBody requestBody);

    //获取图片数组
    @POST("portal/portalContentPictures/listForShow")
    Call<Bean<PageDto<ContentPicturesDto>>> portalContentPictures(@Body RequestBody requestBody);

    //获取文件
    @POST("portal/portalContentFiles/listForShow")
    Call<Bean<PageDto<FileDto>>> portalContentFiles(@Body RequestBody requestBody);

    //获取文本信息
    @POST("portal/portalContentNews/findForMobile")
    Call<Bean<PageDto<News>>> portalContentNews(@Body RequestBody requestBody);

    //获取门户列表
    @POST("portal/portalPortal/list")
    Call<Bean<PageDto<PortalInfo>>> portalPortalList(@Body RequestBody requestBody);

    //切换门户
    @PUT("portal/portalPortal/{id}")
    Call<Bean<Object>> changePortal(@Path("id") String id);

    //获取apk更新
    @POST("portal/portalAppMsg/list")
    Call<Bean<PageDto<VersionDto>>> checkVersion(@Body RequestBody requestBody);

    //获取文件详情
    @GET("file/fileinfo/{fileId}")
    Call<Bean<UploadFileDto>> fileInfo(@Path("fileId") String fileId);

    //登录
    @POST("sys/login")
    Call<Bean<LoginDto>> login(@Query("username") String username, @Query("password") String password, @Query("verifyCode") String verifyCode, @Body RequestBody body);

    //退出登录
    @GET("sys/logout")
    Call<ResponseBody> logout(@Query("access_token") String access_token);

    //获取验证码
    @GET("msg/api/sendSMSCode")
    Call<Bean<Object>> sendSMSCode(@Query("phoneNumber") String phoneNumber);

    //修改密码
    @POST("mdm/mdmUser/updatePassword")
    Call<Bean<Object>> updatePassword(@Body RequestBody requestBody);

    //修改手机号
    @POST("mdm/mdmUser/updatePhoneNum")
    Call<Bean<Object>> updatePhoneNum(@Body RequestBody requestBody);

    //修改头像
    @POST("mdm/mdmUser/updatePhoto")
    Call<Bean<Object>> updatePhoto(@Body RequestBody requestBody);

    //上传文件
    @POST("file/fileinfo")
    @Multipart
    Call<Bean<UploadFileDto>> uploadFile(@Part MultipartBody.Part file, @Query("fileSource") String fileSource);

    //获取应用消息状态
    @POST("portal/portalAppMsg/getState")
    Call<Bean<Integer>> getState(@Body RequestBody body);

}
