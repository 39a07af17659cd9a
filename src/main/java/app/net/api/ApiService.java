/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each method pairs one HTTP verb and
 * path with a call whose result arrives as an RxJava Observable of BaseResponse wrapping a model
 * from the entity package. Every method takes a header map as its first argument, so callers
 * supply the headers on each request. The remaining arguments become form fields, query
 * parameters, path segments or multipart parts, according to their annotation. Paths are grouped
 * under the prefixes ume-api, ums-api, cms-api, mms-api and oss-api, plus a single auth path used
 * by login. The interface holds no state, so any call may be made in any order the server accepts.
 */
package app.net.api;

import io.reactivex.Observable;

import com.jalsatra.rallatia.entity.AboutModel;
import com.jalsatra.rallatia.entity.AskMessageModel;
import com.jalsatra.rallatia.entity.AuthInfoModel;
import com.jalsatra.rallatia.entity.BalanceModel;
import com.jalsatra.rallatia.entity.BannerModel;
import com.jalsatra.rallatia.entity.BaseMessageModel;
import com.jalsatra.rallatia.entity.BasePaidPlansList;
import com.jalsatra.rallatia.entity.BaseResponse;
import com.jalsatra.rallatia.entity.BlackListModel;
import com.jalsatra.rallatia.entity.CategoryModel;
import com.jalsatra.rallatia.entity.CityModel;
import com.jalsatra.rallatia.entity.CoinPlansModel;
import com.jalsatra.rallatia.entity.ContentModel;
import com.jalsatra.rallatia.entity.DynamicAskModel;
import com.jalsatra.rallatia.entity.DynamicBean;
import com.jalsatra.rallatia.entity.DynamicCommentBean;
import com.jalsatra.rallatia.entity.DynamicInfoModel;
import com.jalsatra.rallatia.entity.DynamicShareBean;
import com.jalsatra.rallatia.entity.FollowModel;
import com.jalsatra.rallatia.entity.FriendModel;
import com.jalsatra.rallatia.entity.HomeUserInfoDetailModel;
import com.jalsatra.rallatia.entity.HomeUserInfoModel;
import com.jalsatra.rallatia.entity.InvitationModel;
import com.jalsatra.rallatia.entity.LabelDataModel;
import com.jalsatra.rallatia.entity.LikeMessageModel;
import com.jalsatra.rallatia.entity.LoginEntity;
import com.jalsatra.rallatia.entity.MessageCommentModel;
import com.jalsatra.rallatia.entity.MessageNoDynamicBean;
import com.jalsatra.rallatia.entity.MmsCommentReplyListBean;
import com.jalsatra.rallatia.entity.MyPhotoModel;
import com.jalsatra.rallatia.entity.MyUserInfoDetailModel;
import com.jalsatra.rallatia.entity.MyUserInfoModel;
import com.jalsatra.rallatia.entity.PayAccountModel;
import com.jalsatra.rallatia.entity.PreviewModel;
import com.jalsatra.rallatia.entity.PromotionCodeModel;
import com.jalsatra.rallatia.entity.ProvinceModel;
import com.jalsatra.rallatia.entity.RecordsModel;
import com.jalsatra.rallatia.entity.SettingModel;
import com.jalsatra.rallatia.entity.SystemModel;
import com.jalsatra.rallatia.entity.UserInfoModel;
import com.jalsatra.rallatia.entity.VersionBean;
import com.jalsatra.rallatia.entity.ViewCountModel;
import com.jalsatra.rallatia.entity.VipPlansModel;
import com.jalsatra.rallatia.entity.VisitorsModel;
import com.jalsatra.rallatia.entity.WalletMessageModel;
import com.jalsatra.rallatia.entity.WalletModel;
import com.jalsatra.rallatia.entity.WithdrawSettingModel;
import com.jalsatra.rallatia.entity.WxApiModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ApiService {

    /**
     * This is the only path that begins with a slash. Under Retrofit's URL resolution, a leading
     * slash replaces any path in the base URL instead of appending to it. For example, with a base
     * URL whose path is /gateway/, this call goes to /auth/user/token at the host root. The
     * relative path ume-api/member/center from the same base goes to
     * /gateway/ume-api/member/center. The body map is sent form-encoded, so each entry becomes one
     * key=value field, and the response data is parsed into LoginEntity.
     */
    @POST("/auth/user/token")
    @FormUrlEncoded
    Observable<BaseResponse<LoginEntity>> login(@HeaderMap Map<String, String> header, @FieldMap Map<String, String> body);

    //发送验证码
    @GET("ume-api/not-auth/member/send-sms/register/{phone}")
    Observable<BaseResponse<String>> sendSms(@HeaderMap Map<String, String> header, @Path("phone") String phone);

    //手机注册
    @POST("ume-api/not-auth/member/register/phone")
    @FormUrlEncoded
    Observable<BaseResponse<UserInfoModel>> registerPhone(@HeaderMap Map<String, String> header, @FieldMap Map<String, String> body);


    //发送重置密码验证码
    @GET("ume-api/not-auth/member/send-sms/reset-password/{phone}")
    Observable<BaseResponse<String>> sendresetSms(@HeaderMap Map<String, String> header, @Path("phone") String pwdtype);


    //重置密码
    @POST("ume-api/not-auth/member/resetPassword")
    @FormUrlEncoded
    Observable<BaseResponse<String>> resetPassword(@HeaderMap Map<String, String> header, @FieldMap HashMap<String, String> body);

    //重置密码验证手机号
    @POST("ume-api/not-auth/member/resetPwd/verifyCode")
    Observable<BaseResponse<String>> verifyCode(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> body);

    //根据邀请码获取业主信息
    @POST("ume-api/member/register/bindInvitationCode")
    @FormUrlEncoded
    Observable<BaseResponse<InvitationModel>> bindInvitationCode(@HeaderMap Map<String, String> header, @FieldMap HashMap<String, String> body);

    // 注册提交注册数据
    @POST("ume-api/member/register/registrationData")
    @FormUrlEncoded
    Observable<BaseResponse<String>> registrationData(@HeaderMap Map<String, String> header, @FieldMap Map<String, String> body);

    //获取验证码
    @GET("ume-api/member/register/getCode")
    Observable<BaseResponse<String>> getCode(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> body);

    //提交手机号申请成为普通会员
    @POST("ume-api/member/register/applyCode")
    @FormUrlEncoded
    Observable<BaseResponse<String>> askCode(@HeaderMap Map<String, String> header, @FieldMap Map<String, String> body);


    //更新密码
    @POST("ume-api/setting/updatePassword")
    @FormUrlEncoded
    Observable<BaseResponse<String>> updatePassword(@HeaderMap Map<String, String> header, @FieldMap Map<String, String> body);


    //小小简介区域获取
    @GET("cms-api/not-auth/platform/getAllProvince")
    Observable<BaseResponse<List<ProvinceModel>>> getAllProvince(@HeaderMap Map<String, String> header);

    //获取子数据
    @GET("cms-api/not-auth/platform/getChildrenCity/{areaCode}")
    Observable<BaseResponse<List<CityModel>>> getChildrenCity(@HeaderMap Map<String, String> header, @Path("areaCode") String cityId);

    //查询标签
    @GET("cms-api/not-auth/platform/label/page")
    Observable<BaseResponse<LabelDataModel>> getLabel(@HeaderMap Map<String, String> header);

    /**
     * Takes only the header map and adds no query parameters, so the server decides which page of
     * categories comes back. The result uses the same RecordsModel<CategoryModel> shape as
     * getCategoryItem, so one adapter or parser can handle both lists. The path sits under
     * not-auth, like the province, city and label lookups near it.
     */
    @GET("cms-api/not-auth/platform/profession/category/page")
    Observable<BaseResponse<RecordsModel<CategoryModel>>> getCategory(@HeaderMap Map<String, String> header);

    /**
     * The Java parameter is named categoryId, but Retrofit sends it under the query name given in
     * the annotation. For example, passing 7 produces
     * cms-api/not-auth/platform/profession/item/page?parentId=7. Because the value is a primitive
     * int, it can never be null, so the parentId parameter is always present. The response is
     * parsed into the same RecordsModel<CategoryModel> type as getCategory.
     */
    @GET("cms-api/not-auth/platform/profession/item/page")
    Observable<BaseResponse<RecordsModel<CategoryModel>>> getCategoryItem(@HeaderMap Map<String, String> header, @Query("parentId") int categoryId);

    //获取我的个人信息
    @GET("ume-api/member/center")
    Observable<BaseResponse<MyUserInfoModel>> getUserInfo(@HeaderMap Map<String, String> header);

    /**
     * This path has no id segment and the ume-api prefix, and the response is parsed into
     * MyUserInfoDetailModel. The overload getUserInfo(header, memberId) uses a different path:
     * ums-api/member/detail/{memberId}, with the ums-api prefix and an id in the path. Its
     * response is HomeUserInfoDetailModel<MyPhotoModel>. The one-argument getUserInfo calls
     * ume-api/member/center instead. Changing either prefix changes which of these service routes
     * receives the request.
     */
    @GET("ume-api/member/detail")
    Observable<BaseResponse<MyUserInfoDetailModel>> getUserDetailInfo(@HeaderMap Map<String, String> header);

    //批量设置-隐私设置
    @POST("ume-api/setting/settingUp")
    @FormUrlEncoded
    Observable<BaseResponse<String>> settingPrivacy(@HeaderMap Map<String, String> header, @FieldMap Map<String, String> body);

    //编辑个人信息
    @POST("ume-api/member/updateMember")
    @FormUrlEncoded
    Observable<BaseResponse<String>> updateMember(@HeaderMap Map<String, String> header, @FieldMap Map<String, String> body);

    //获取设置详情
    @GET("ume-api/setting/getSetting")
    Observable<BaseResponse<SettingModel>> getSetting(@HeaderMap Map<String, String> header);

    //获取偏好相册图
    @GET("ume-api/member/photoAlbums")
    Observable<BaseResponse<List<MyPhotoModel>>> getMyPhotos(@HeaderMap Map<String, String> header);

    //获取审核信息状态
    @GET("ume-api/approve/authInfo")
    Observable<BaseResponse<AuthInfoModel>> getAuthInfo(@HeaderMap Map<String, String> header);

    //被谁看过
    @GET("ume-api/visitor-logs/visitors")
    Observable<BaseResponse<RecordsModel<VisitorsModel>>> getSeeMeData(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> body);

    //看过谁
    @GET("ume-api/visitor-logs/reverseVisitors")
    Observable<BaseResponse<RecordsModel<VisitorsModel>>> getMySeeData(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> body);


    //是否否相互关注
    @GET("ume-api/member/friend")
    Observable<BaseResponse<List<FriendModel>>> getfriendData(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> body);


    //上传图片
    @Multipart
    @POST("oss-api/upload/oss/headImg")
    @Headers({"CONNECT_TIMEOUT:50", "READ_TIMEOUT:50", "WRITE_TIMEOUT:50"})
    Observable<BaseResponse<String>> uploadUserImg(@HeaderMap Map<String, String> header, @Part MultipartBody.Part file);

    //上传图片
    @Multipart
    @POST("oss-api/upload/authImg")
    @Headers({"CONNECT_TIMEOUT:50", "READ_TIMEOUT:50", "WRITE_TIMEOUT:50"})
    Observable<BaseResponse<String>> uploadAuthImg(@HeaderMap Map<String, String> header, @Part MultipartBody.Part file);

    //上传人脸认证图片
    @POST("oss-api/upload/auth/face/base64")
    @FormUrlEncoded
    @Headers({"CONNECT_TIMEOUT:60", "READ_TIMEOUT:60", "WRITE_TIMEOUT:60"})
    Observable<BaseResponse<Integer>> uploadAuthFaceImg(@HeaderMap Map<String, String> header, @FieldMap Map<String, String> body);

    //上传用户头像
    @Multipart
    @POST("ume-api/member/register/uploadHeadImg")
    Observable<BaseResponse<String>> uploadHeadImg(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> body, @Part MultipartBody.Part file);


    //设置偏好相册可见性
    @GET("ume-api/member/setPhotoAlbumPermission")
    Observable<BaseResponse<String>> setPhotoAlbumPermission(@HeaderMap Map<String, String> header, @Query("type") int type);

    // 删除偏好相册图
    @GET("ume-api/member/deletePicById/{id}")
    Observable<BaseResponse<String>> deletePicById(@HeaderMap Map<String, String> header, @Path("id") int id);

    //保存照片至相册
    @Multipart
    @POST("oss-api/upload/oss/image")
    Observable<BaseResponse<String>> uploadAlbum(@HeaderMap Map<String, String> header, @Part List<MultipartBody.Part> files, @Query("permission") int permission);

    //解绑手机号
    @GET("ume-api/setting/sendSmsByUpdatePhone")
    Observable<BaseResponse<String>> sendSmsByUpdatePhone(@HeaderMap Map<String, String> header, @Query("oldPhone") String oldPhone, @Query("newPhone") String phone_new);

    //保存解绑手机号
    @POST("ume-api/setting/updatePhone")
    @FormUrlEncoded
    Observable<BaseResponse<String>> updatePhone(@HeaderMap Map<String, String> header, @FieldMap Map<String, String> body);

    //设置密码
    @GET("ume-api/setting/jyPassword/sendSms")
    Observable<BaseResponse<String>> sendPwdSms(@HeaderMap Map<String, String> header);

    //设置支付密码
    @POST("ume-api/setting/jyPassword/save")
    Observable<BaseResponse<String>> saveJyPassword(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> body);

    // 发送重置密码的验证码
    @POST("ume-api/setting/sendSmsByResetPassword")
    @FormUrlEncoded
    Observable<BaseResponse<String>> sendSmsByResetPassword(@HeaderMap Map<String, String> header, @FieldMap Map<String, String> body);


    //IM获取用户签名
    @GET("ums-api/member/getImSig")
    Observable<BaseResponse<String>> getImSig(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> body);

    //注册 Im
    @GET("ums-api/member/registerImSig")
    Observable<BaseResponse<String>> registerImSig(@HeaderMap Map<String, String> header);


    //获取已开通vip的会员套餐列表
    @GET("cms-api/vipPlans/list")
    Observable<BaseResponse<BasePaidPlansList<VipPlansModel>>> getVipPlans(@HeaderMap Map<String, String> header);

    //微信支付
    @POST("ume-api/wxpay/openVip")
    Observable<BaseResponse<WxApiModel>> openVip(@HeaderMap Map<String, String> header, @Query("planId") int planId, @Query("memberId") int memberId);

    //绑定支付宝,微信
    @POST("ume-api/wallet/setPayAccount")
    Observable<BaseResponse<String>> setPayAccount(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> body);

    //钔包获取数据
    @GET("ume-api/wallet/balance")
    Observable<BaseResponse<BalanceModel>> getBalance(@HeaderMap Map<String, String> header);

    //获取提现设置
    @GET("ume-api/wallet/withdrawSetting")
    Observable<BaseResponse<WithdrawSettingModel>> getWithdrawSetting(@HeaderMap Map<String, String> header);


    //获取提现记录
    @GET("ume-api/wallet/withdrawRecord")
    Observable<BaseResponse<String>> getWithdrawRecord(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> body);

    //钱包提现
    @POST("ume-api/wallet/withdrawApply")
    Observable<BaseResponse<String>> withdrawApply(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> body);


    //获取数据账户
    @GET("ume-api/wallet/payAccounts")
    Observable<BaseResponse<List<PayAccountModel>>> getPayAccounts(@HeaderMap Map<String, String> header);

    //提现账户
    @Multipart
    @POST("ume-api/wallet/setPayAccount")
    Observable<BaseResponse<String>> setPayAccount(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> body, @Part MultipartBody.Part multipartFile);

    //微信支付
    @POST("ume-api/wxpay/rechargeCoin")
    Observable<BaseResponse<WxApiModel>> rechargeCoin(@HeaderMap Map<String, String> header, @Query("planId") int planId, @Query("memberId") int memberId);

    //支付宝
    @POST("ume-api/alipay/rechargeCoin")
    Observable<BaseResponse<WxApiModel>> alipayrechargeCoin(@HeaderMap Map<String, String> header, @Query("planId") int planId, @Query("memberId") int memberId);

    //获取服務条款
    @GET("cms-api/not-auth/platform/about")
    Observable<BaseResponse<AboutModel>> getAbout(@HeaderMap Map<String, String> header);

    //获取钱包流水记录

    @POST("ume-api/wallet/coinTransaction")
    Observable<BaseResponse<RecordsModel<WalletModel>>> getCoinTransactionWallet(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> body);

    //获取订单流水记录

    @POST("ume-api/wallet/walletTransaction")
    Observable<BaseResponse<RecordsModel<WalletModel>>> getWalletTransactionWallet(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> body);

    //获取看过谁的次数
    @GET("ume-api/visitor-logs/viewHimCount")
    Observable<BaseResponse<ViewCountModel>> getViewHimCount(@HeaderMap Map<String, String> header);

    //获取被看过几次
    @GET("ume-api/visitor-logs/viewMeCount")
    Observable<BaseResponse<ViewCountModel>> getViewMeCount(@HeaderMap Map<String, String> header);

    //清除查看图片记录
    @DELETE("ume-api/member/viewImg/clear")
    Observable<BaseResponse<String>> viewImgClear(@HeaderMap Map<String, String> header);

    //查看微信号
    @GET("ums-api/member/viewWxNo")
    Observable<BaseResponse<String>> viewWxNo(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> body);

    //获取黑名单列表
    @GET("ume-api/black/blacklist")
    Observable<BaseResponse<RecordsModel<BlackListModel>>> getBlackList(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> body);

    /**
     * The String id is placed into the path segment and URL-encoded by Retrofit, so "42" yields
     * ume-api/black/relieve/42. A null id makes Retrofit throw IllegalArgumentException before any
     * request is sent. The call takes the id in the same string form and path position as
     * addBlacklist, so one id value can be passed to either. No body or query is sent, and the
     * data of the reply is typed as String.
     */
    @GET("ume-api/black/relieve/{memberId}")
    Observable<BaseResponse<String>> relieve(@HeaderMap Map<String, String> header, @Path("memberId") String memberId);

    //首页列表接口
    @GET("ums-api/index/recommendList")
    Observable<BaseResponse<ContentModel<HomeUserInfoModel>>> getIndex(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> body);

    // 退出登录
    @GET("ume-api/setting/layout")
    Observable<BaseResponse<String>> logout(@HeaderMap Map<String, String> header);

    // 查询关注列表
    @GET("ume-api/follow/follows")
    Observable<BaseResponse<RecordsModel<FollowModel>>> getFollowsData(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> body);

    // 点击关注/取消
    @POST("ume-api/follow/changeFollow")
    @FormUrlEncoded
    Observable<BaseResponse<String>> changeFollow(@HeaderMap Map<String, String> header, @FieldMap Map<String, String> body);

    // 被关注列表
    @GET("ume-api/follow/fans")
    Observable<BaseResponse<RecordsModel<FollowModel>>> getFansData(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> body);

    //获取用户个人信息
    @GET("ums-api/member/detail/{memberId}")
    Observable<BaseResponse<HomeUserInfoDetailModel<MyPhotoModel>>> getUserInfo(@HeaderMap Map<String, String> header, @Path("memberId") String memberId);


    //校验是否可以私聊
    @GET("ums-api/member/checkImChat")
    Observable<BaseResponse<String>> checkImChat(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> memberId);

    //设置图片阅后即焚
    @GET("ume-api/member/setImgFire/{id}")
    Observable<BaseResponse<String>> setImgFire(@HeaderMap Map<String, String> header, @Path("id") String id);

    //查看别人的相册
    @GET("ums-api/member/viewImages")
    Observable<BaseResponse<List<MyPhotoModel>>> getViewImage(@HeaderMap Map<String, String> header, @Query("memberId") String memberId);

    //是否设置阅后即焚判断
    @GET("ume-api/not-auth/member/imgFire/setting")
    Observable<BaseResponse<String>> getSettingImgFire(@HeaderMap Map<String, String> header);

    //查看阅后即焚图片
    @GET("ums-api/member/viewFireImg")
    Observable<BaseResponse<String>> viewFireImg(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> body);

    //是否阅后即焚改为已打开
    @POST("ums-api/member/apply/img/destroy")
    Observable<BaseResponse<String>> viewDestroyImg(@HeaderMap Map<String, String> header, @Query("applyId") int applyId);

    //加入黑名单
    @GET("ume-api/black/addBlacklist/{memberId}")
    Observable<BaseResponse<String>> addBlacklist(@HeaderMap Map<String, String> header, @Path("memberId") String memberId);

    //支付宝
    @POST("ume-api/alipay/openVip")
    Observable<BaseResponse<WxApiModel>> alipayopenVip(@HeaderMap Map<String, String> header, @Query("planId") int planId, @Query("memberId") int memberId);

    //钱包支付开通会员
    @GET("ume-api/walletpay/openVip/{planId}")
    Observable<BaseResponse<String>> walletpayVip(@HeaderMap Map<String, String> header, @Path("planId") int planId);


    //效验是否可以视频通话
    @GET("ums-api/member/checkVoiceChat")
    Observable<BaseResponse<String>> checkVoiceChat(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> body);


    //钱包兑换
    @POST("ume-api/wallet/exchangeCm")
    Observable<BaseResponse<String>> exchangeCm(@HeaderMap Map<String, String> header, @Query("money") String money);


    //获取预览数据
    @GET("ume-api/member/preview")
    Observable<BaseResponse<PreviewModel>> getPreviewData(@HeaderMap Map<String, String> header);

    //获取推广列表
    @GET("ume-api/member/promotion")
    Observable<BaseResponse<PromotionCodeModel>> getPromotionData(@HeaderMap Map<String, String> header);

    //提交审核
    @POST("ums-api/member/audit")
    Observable<BaseResponse<String>> setAudit(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> body);


    // 获取会员说明
    @GET("cms-api/vipPlans/alert")
    Observable<BaseResponse<String>> getVipTips(@HeaderMap Map<String, String> header);

    // 获取金币套餐
    @GET("cms-api/not-auth/platform/coinPlans")
    Observable<BaseResponse<List<CoinPlansModel>>> getCoinPlans(@HeaderMap Map<String, String> header);

    /**
     * The int position is written into the last path segment, so passing 2 requests
     * cms-api/banner/list/2. The reply data is a List<BannerModel>. Unlike getCoinPlans and the
     * platform lookups, this path is not under not-auth. Because position is a primitive int, the
     * segment is always filled, and Retrofit never sees a null path value for this call.
     */
    @GET("cms-api/banner/list/{position}")
    Observable<BaseResponse<List<BannerModel>>> getBanner(@HeaderMap Map<String, String> header, @Path("position") int position);

    //发布动态接口
    @Multipart
    @POST("mms-api/moments/release")
    Observable<BaseResponse<String>> dynamicRelease(@HeaderMap Map<String, String> header, @PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> files);

    //获取动态评论列表
    @GET("mms-api/comment/list")
    Observable<BaseResponse<RecordsModel<DynamicCommentBean>>> getCommentList(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> body);

    //动态评论
    @POST("mms-api/comment/release")
    Observable<BaseResponse<DynamicCommentBean>> releaseComment(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> body);

    //动态点赞
    @PUT("mms-api/moments/markLike/{momentsId}")
    Observable<BaseResponse<String>> markLike(@HeaderMap Map<String, String> header, @Path("momentsId") int momentsId);

    //获取动态定价信息
    @GET("mms-api/moments/price")
    Observable<BaseResponse<String>> getDynamicPrice(@HeaderMap Map<String, String> header);

    //取消点赞
    @DELETE("mms-api/moments/cancelMarkLike/{momentsId}")
    Observable<BaseResponse<String>> cancelMarkLike(@HeaderMap Map<String, String> header, @Path("momentsId") int momentsId);

    //消息列表
    @GET("cms-api/message/index")
    Observable<BaseResponse<List<BaseMessageModel>>> getMessage(@HeaderMap Map<String, String> header);

    //动态未读消息数
    @GET("cms-api/message/mms/unread/count")
    Observable<BaseResponse<MessageNoDynamicBean>> getDynamicNotMessage(@HeaderMap Map<String, String> header);

    //附近动态
    @GET("mms-api/es/moments/nearby")
    Observable<BaseResponse<ContentModel<DynamicBean>>> getNearby(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> body);

    //热门动态
    @GET("mms-api/es/moments/recommend")
    Observable<BaseResponse<ContentModel<DynamicBean>>> getRecommend(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> body);

    //关注动态
    @GET("mms-api/es/moments/listByLikeMemberIds")
    Observable<BaseResponse<ContentModel<DynamicBean>>> getListByLikeMemberIds(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> body);

    //清除消息红点
    @POST("cms-api/message/clearPoint")
    Observable<BaseResponse<String>> clearPointMessage(@HeaderMap Map<String, String> header);

    //获取ask列表
    @GET("cms-api/remindApply/list")
    Observable<BaseResponse<RecordsModel<AskMessageModel>>> getAskMessage(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> body);

    //获取评论列表
    @GET("cms-api/remindComment/list")
    Observable<BaseResponse<RecordsModel<MessageCommentModel>>> getCommentMessage(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> body);

    //获取喜欢列表
    @GET("cms-api/remindLike/list")
    Observable<BaseResponse<RecordsModel<LikeMessageModel>>> getLikeMessage(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> body);

    // 钱包列表
    @GET("cms-api/remindWallet/list")
    Observable<BaseResponse<RecordsModel<WalletMessageModel>>> getWalletMessage(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> body);

    //系统列表
    @GET("cms-api/remindSystem/list")
    Observable<BaseResponse<RecordsModel<SystemModel>>> getSystemMessage(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> body);


    //删除消息的单数
    @DELETE("cms-api/remindSystem/delete/{id}")
    Observable<BaseResponse<String>> delSystemMessage(@HeaderMap Map<String, String> header, @Path("id") int id);

    //删除消息的单数
    @DELETE("cms-api/remindLike/delete/{id}")
    Observable<BaseResponse<String>> delLikeMessage(@HeaderMap Map<String, String> header, @Path("id") int id);

    //删除消息的单数
    @DELETE("cms-api/remindWallet/delete/{id}")
    Observable<BaseResponse<String>> delWalletMessage(@HeaderMap Map<String, String> header, @Path("id") int id);

    //删除消息的单数
    @DELETE("cms-api/remindComment/delete/{id}")
    Observable<BaseResponse<String>> delCommentMessage(@HeaderMap Map<String, String> header, @Path("id") int id);

    //删除消息的单数
    @DELETE("cms-api/remindApply/delete/{id}")
    Observable<BaseResponse<String>> delAskMessage(@HeaderMap Map<String, String> header, @Path("id") int id);

    //消息记录删除单数据
    @DELETE("cms-api/remindIdentity/delete/{id}")
    Observable<BaseResponse<String>> deleteRemindIdentity(@HeaderMap Map<String, String> header, @Path("id") int id);

    //我的动态
    @GET("mms-api/moments/mine")
    Observable<BaseResponse<RecordsModel<DynamicBean>>> getMine(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> body);


    //未登录获取评论列表
    @GET("mms-api/not-auth/moments/comment/list")
    Observable<BaseResponse<String>> getNotAuthCommentList(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> body);

    //动态详情
    @GET("mms-api/moments/detail/{momentsId}")
    Observable<BaseResponse<DynamicInfoModel>> getDetail(@HeaderMap Map<String, String> header, @Path("momentsId") int momentsId);

    //动态详情
    @GET("mms-api/not-auth/moments/detail/{momentsId}")
    Observable<BaseResponse<String>> getNotAuthDetail(@HeaderMap Map<String, String> header, @Path("momentsId") int momentsId);

    //动态-获取当前用户的动态列表
    @GET("mms-api/moments/listByMemberId")
    Observable<BaseResponse<RecordsModel<DynamicBean>>> getListByMemberId(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> body);

    //动态-删除动态
    @DELETE("mms-api/moments/delete/{momentsId}")
    Observable<BaseResponse<String>> deleteDynamic(@HeaderMap Map<String, String> header, @Path("momentsId") int momentsId);

    //动态-获取动态分享信息
    @GET("mms-api/moments/share/{momentsId}")
    Observable<BaseResponse<DynamicShareBean>> shareDynamic(@HeaderMap Map<String, String> header, @Path("momentsId") int momentsId);

    //动态-分享动态时分享记录+1
    @POST("mms-api/moments/share/increase/{momentsId}")
    Observable<BaseResponse<String>> shareIncrease(@HeaderMap Map<String, String> header, @Path("momentsId") int momentsId);

    //动态评论-点赞
    @PUT("mms-api/comment/markLike/{commentId}")
    Observable<BaseResponse<String>> toMarkLike(@HeaderMap Map<String, String> header, @Path("commentId") int commentId);

    //动态评论-删除
    @DELETE("mms-api/comment/delete/{commentId}")
    Observable<BaseResponse<String>> deleteDynamicComment(@HeaderMap Map<String, String> header, @Path("commentId") int commentId);

    //动态评论-取消点赞
    @DELETE("mms-api/comment/cancelMarkLike/{commentId}")
    Observable<BaseResponse<String>> cancelDynamicCommentLike(@HeaderMap Map<String, String> header, @Path("commentId") int commentId);

    //图文回复列表接口
    @GET("mms-api/reply/list")
    Observable<BaseResponse<RecordsModel<MmsCommentReplyListBean>>> getReplyList(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> body);

    //图文回复申请接口
    @POST("mms-api/reply/release")
    Observable<BaseResponse<MmsCommentReplyListBean>> replyRelease(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> body);

    //图文回复删除
    @DELETE("mms-api/reply/delete/{replyId}")
    Observable<BaseResponse<String>> replyDelete(@HeaderMap Map<String, String> header, @Path("replyId") int replyId);

    //图文回复点赞
    @PUT("mms-api/reply/markLike/{replyId}")
    Observable<BaseResponse<String>> replyMarkLike(@HeaderMap Map<String, String> header, @Path("replyId") int replyId);

    //图文回复取消点赞
    @DELETE("mms-api/reply/cancelMarkLike/{replyId}")
    Observable<BaseResponse<String>> replyCancelMarkLike(@HeaderMap Map<String, String> header, @Path("replyId") int replyId);

    //动态-申请身份认证
    @POST("mms-api/moments/identity/apply/{momentsId}")
    Observable<BaseResponse<String>> applyIdentity(@HeaderMap Map<String, String> header, @Path("momentsId") int momentsId);

    //动态-身份认证审核
    @POST("mms-api/moments/identity/audit")
    Observable<BaseResponse<String>> auditIdentity(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> body);

    //轮询动态身份认证列表
    @GET("cms-api/remindIdentity/list")
    Observable<BaseResponse<RecordsModel<DynamicAskModel>>> getRemindIdentity(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> body);

    //用户反馈
    @POST("ume-api/feedback/submit")
    Observable<BaseResponse<String>> feedbackSubmit(@HeaderMap Map<String, String> header, @QueryMap Map<String, String> body);

    //获取最新版本
    @GET("ume-api/not-auth/app/version/latest/android")
    Observable<BaseResponse<VersionBean>> getVersion(@HeaderMap Map<String, String> header);

    @Multipart
    @POST("ums-api/member")
    Observable<BaseResponse<String>> member(@HeaderMap Map<String, String> header, @Part MultipartBody.Part multipartFile, @Query("viewMemberId") String memberId);

    //用户举报接口
    @POST("ume-api/complain/save")
    @Headers({"CONNECT_TIMEOUT:90", "READ_TIMEOUT:90", "WRITE_TIMEOUT:90"})
    @Multipart
    Observable<BaseResponse<String>> report(@HeaderMap Map<String, String> header, @Part List<MultipartBody.Part> multipartFile, @QueryMap Map<String, String> body);

    /**
     * A GET that takes only the header map and sends no query or path values. The request
     * therefore depends entirely on what those headers identify. The reply data is typed as String
     * rather than as a model class, so callers receive whatever the converter produces for that
     * field and must interpret it themselves.
     */
    @GET("ums-api/member/upInfo")
    Observable<BaseResponse<String>> getMember(@HeaderMap Map<String, String> header);

}
