/*
 * Declares the app's remote operations, each returning an RxJava Observable whose BaseResponse
 * wraps the payload type. After the first map, request data travels as a string map, a RequestBody
 * map, multipart parts, or single ints and strings. Lists come back as plain List, or wrapped in
 * RecordsModel or ContentModel, and some calls return their list as a raw String. A few parameters
 * carry Retrofit annotations (@FieldMap, @HeaderMap, @Path); most carry none. Two names are
 * overloaded, getUserInfo and setPayAccount, so the arguments passed decide which declaration
 * applies.
 */
package app.api.source;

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

import retrofit2.http.FieldMap;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;

/**
 * Every call takes a string map first, named deviceType everywhere except getRemindIdentity, and
 * yields an Observable of BaseResponse around the payload type.
 */
public interface HttpDataSource {

    //发送验证码
    Observable<BaseResponse<String>> sendSms(Map<String, String> deviceType, String phone);

    //获取验证码
    Observable<BaseResponse<String>> getCode(Map<String, String> deviceType, @FieldMap Map<String, String> params);

    //发送修改手机号验证码
    Observable<BaseResponse<String>> sendSmsByUpdatePhone(Map<String, String> deviceType, String newPhone, String oldPhone);

    //发送重置密码验证码
    Observable<BaseResponse<String>> sendSmsByResetPassword(Map<String, String> deviceType, Map<String, String> params);

    //	用户登录
    Observable<BaseResponse<LoginEntity>> login(Map<String, String> deviceType, Map<String, String> params);

    //注册IM
    Observable<BaseResponse<String>> registerImSig(Map<String, String> deviceType);

    /**
     * Wraps VIP plans in BasePaidPlansList, unlike getCoinPlans, which yields a bare list.
     */
    Observable<BaseResponse<BasePaidPlansList<VipPlansModel>>> getVipPlans(Map<String, String> deviceType);

    /**
     * Coin plans arrive as a plain List of CoinPlansModel; rechargeCoin and alipayrechargeCoin
     * take a coin count and a payment id as ints.
     */
    Observable<BaseResponse<List<CoinPlansModel>>> getCoinPlans(Map<String, String> deviceType);


    /**
     * Takes a params map besides the first map, unlike registerImSig, which takes only the first
     * map; both yield a bare string.
     */
    Observable<BaseResponse<String>> getImSig(Map<String, String> deviceType, Map<String, String> params);

    //校验用户IM校验
    Observable<BaseResponse<String>> checkImChat(Map<String, String> deviceType, Map<String, String> params);

    //校验用户语音通话校验
    Observable<BaseResponse<String>> checkVoiceChat(Map<String, String> deviceType, Map<String, String> params);

    //注册
    Observable<BaseResponse<UserInfoModel>> registerPhone(Map<String, String> deviceType, Map<String, String> params);

    //修改密码
    Observable<BaseResponse<String>> updatePassword(Map<String, String> deviceType, Map<String, String> params);

    //请求数据
    Observable<BaseResponse<String>> registrationData(Map<String, String> deviceType, Map<String, String> params);

    //检测验证码
    Observable<BaseResponse<String>> verifyCode(Map<String, String> deviceType, Map<String, String> params);

    //设置支付密码
    Observable<BaseResponse<String>> saveJyPassword(Map<String, String> deviceType, Map<String, String> params);

    /**
     * The second argument is typed HashMap, not Map, so a variable declared as Map will not
     * compile here without being placed in a HashMap; sendSmsByResetPassword accepts a plain Map.
     */
    Observable<BaseResponse<String>> resetPassword(Map<String, String> deviceType, HashMap<String, String> rMap);


    //首页
    Observable<BaseResponse<ContentModel<HomeUserInfoModel>>> getIndex(Map<String, String> deviceType, Map<String, String> params);

    /**
     * Overload of getUserInfo(deviceType) further down; passing memberId selects this one and its
     * MyPhotoModel detail type.
     */
    Observable<BaseResponse<HomeUserInfoDetailModel<MyPhotoModel>>> getUserInfo(Map<String, String> deviceType, String memberId);

    //参观TA,查看大图
    Observable<BaseResponse<List<MyPhotoModel>>> getViewImage(Map<String, String> deviceType, String memberId);

    //移除相册中指定图片
    Observable<BaseResponse<String>> deletePicById(Map<String, String> deviceType, int id);

    /**
     * Takes nothing beyond the first map, unlike viewDestroyImg and viewFireImg, which name their
     * target.
     */
    Observable<BaseResponse<String>> viewImgClear(Map<String, String> deviceType);

    /**
     * Identifies the image by int id, the same form deletePicById uses.
     */
    Observable<BaseResponse<String>> viewDestroyImg(Map<String, String> deviceType, int id);

    /**
     * Passes its request as a string map named rMap, the same parameter name viewWxNo uses.
     */
    Observable<BaseResponse<String>> viewFireImg(Map<String, String> deviceType, Map<String, String> rMap);

    //设置可见性
    Observable<BaseResponse<String>> setPhotoAlbumPermission(Map<String, String> deviceType, int type);

    //发送重置密码验证码
    Observable<BaseResponse<String>> sendPwdSms(Map<String, String> deviceType);

    //发送重置验证码
    Observable<BaseResponse<String>> sendresetSms(Map<String, String> deviceType, String phone);

    //上传用户头像
    Observable<BaseResponse<String>> uploadUserImg(Map<String, String> deviceType, MultipartBody.Part headImg);

    //获取查看微信相关信息
    Observable<BaseResponse<String>> viewWxNo(Map<String, String> deviceType, Map<String, String> rMap);

    //关于
    Observable<BaseResponse<AboutModel>> getAbout(Map<String, String> deviceType);

    //版本更新
    Observable<BaseResponse<VersionBean>> getVersion(Map<String, String> deviceType);

    //意见反馈
    Observable<BaseResponse<String>> feedbackSubmit(Map<String, String> deviceType, Map<String, String> params);

    /**
     * Returns a WithdrawSettingModel; withdrawApply then sends its fields as a string map and gets
     * back only a string.
     */
    Observable<BaseResponse<WithdrawSettingModel>> getWithdrawSetting(Map<String, String> deviceType);

    //提交金额
    Observable<BaseResponse<String>> withdrawApply(Map<String, String> deviceType, Map<String, String> params);

    /**
     * Returns a string with no request data; setImgFire takes its id as a String, while most other
     * image calls use int ids.
     */
    Observable<BaseResponse<String>> getSettingImgFire(Map<String, String> deviceType);


    /**
     * Takes vipType and paymentId as ints and yields a WxApiModel; alipayopenVip has the identical
     * signature and payload, so callers choose between them only by method name.
     */
    Observable<BaseResponse<WxApiModel>> openVip(Map<String, String> deviceType, int vipType, int paymentId);

    //会员充值接口(支付宝)
    Observable<BaseResponse<WxApiModel>> alipayopenVip(Map<String, String> deviceType, int vipType, int paymentId);


    //虚拟币充值接口(微信)
    Observable<BaseResponse<WxApiModel>> rechargeCoin(Map<String, String> deviceType, int coin, int paymentId);

    //虚拟币充值接口(支付宝)
    Observable<BaseResponse<WxApiModel>> alipayrechargeCoin(Map<String, String> deviceType, int coin, int paymentId);

    /**
     * Returns a plain string with no request data beyond the first map.
     */
    Observable<BaseResponse<String>> getVipTips(Map<String, String> deviceType);

    //设置图片阅后即焚
    Observable<BaseResponse<String>> setImgFire(@HeaderMap Map<String, String> deviceType, @Path("id") String id);

    /**
     * The price comes back as a String payload, so a caller needing a number has to parse it.
     */
    Observable<BaseResponse<String>> getDynamicPrice(Map<String, String> deviceType);


    /*
     * 动态
     *
     * */
    //我的数据
    Observable<BaseResponse<MyUserInfoModel>> getUserInfo(Map<String, String> deviceType);

    Observable<BaseResponse<String>> getMember(@HeaderMap Map<String, String> deviceType);

    //自己的发布
    Observable<BaseResponse<RecordsModel<DynamicBean>>> getMine(Map<String, String> deviceType, Map<String, String> params);

    /**
     * Same RecordsModel<DynamicBean> page as getMine; there is no separate member id argument, so
     * any member selection travels inside params.
     */
    Observable<BaseResponse<RecordsModel<DynamicBean>>> getListByMemberId(Map<String, String> deviceType, Map<String, String> params);

    //动态详情
    Observable<BaseResponse<DynamicInfoModel>> getDetail(Map<String, String> deviceType, int id);

    //同城
    Observable<BaseResponse<ContentModel<DynamicBean>>> getNearby(Map<String, String> deviceType, Map<String, String> params);

    //推荐
    Observable<BaseResponse<ContentModel<DynamicBean>>> getRecommend(Map<String, String> deviceType, Map<String, String> params);

    //我关注的
    Observable<BaseResponse<ContentModel<DynamicBean>>> getListByLikeMemberIds(Map<String, String> deviceType, Map<String, String> params);

    //举报
    Observable<BaseResponse<String>> report(Map<String, String> deviceType, List<MultipartBody.Part> file, Map<String, String> params);

    /**
     * Takes parentCode as a String and returns a plain List of CityModel; getAllProvince returns a
     * ProvinceModel list with no arguments.
     */
    Observable<BaseResponse<List<CityModel>>> getChildrenCity(Map<String, String> deviceType, String parentCode);

    /**
     * Takes memberId as a String, as relieve, addBlacklist and one getUserInfo overload do,
     * whereas applyIdentity takes it as an int.
     */
    Observable<BaseResponse<String>> exchangeCm(Map<String, String> deviceType, String memberId);


    //上传动态
    Observable<BaseResponse<String>> dynamicRelease(Map<String, String> deviceType, Map<String, RequestBody> param, List<MultipartBody.Part> file);

    //用户动态分享
    Observable<BaseResponse<DynamicShareBean>> shareDynamic(Map<String, String> deviceType, int id);

    /**
     * Takes the same int id as shareDynamic but returns only a string instead of a
     * DynamicShareBean.
     */
    Observable<BaseResponse<String>> shareIncrease(Map<String, String> deviceType, int id);

    //删除动态
    Observable<BaseResponse<String>> deleteDynamic(Map<String, String> deviceType, int id);


    /**
     * Sends its data as a string map, whereas sendSmsByUpdatePhone takes newPhone and oldPhone as
     * separate strings.
     */
    Observable<BaseResponse<String>> updatePhone(Map<String, String> deviceType, Map<String, String> params);

    /**
     * Returns one LabelDataModel, not a list, with no request data.
     */
    Observable<BaseResponse<LabelDataModel>> getLabel(Map<String, String> deviceType);

    //申请认证
    Observable<BaseResponse<String>> applyIdentity(Map<String, String> deviceType, int memberId);

    //申请认证（状态）
    Observable<BaseResponse<RecordsModel<DynamicAskModel>>> getRemindIdentity(Map<String, String> stringMap, Map<String, String> params);

    /**
     * Removes one entry by int id; getRemindIdentity is the call that pages DynamicAskModel
     * records.
     */
    Observable<BaseResponse<String>> deleteRemindIdentity(Map<String, String> deviceType, int id);

    /**
     * Returns a MessageNoDynamicBean with no request data beyond the first map.
     */
    Observable<BaseResponse<MessageNoDynamicBean>> getDynamicNotMessage(@HeaderMap Map<String, String> deviceType);


    /**
     * Takes only the first map and returns a string payload.
     */
    Observable<BaseResponse<String>> logout(Map<String, String> deviceType);

    //获取黑名单
    Observable<BaseResponse<RecordsModel<BlackListModel>>> getBlackList(Map<String, String> deviceType, Map<String, String> params);


    /**
     * Like resetPassword, requires a HashMap for params, and returns an InvitationModel instead of
     * a string.
     */
    Observable<BaseResponse<InvitationModel>> bindInvitationCode(Map<String, String> deviceType, HashMap<String, String> params);

    /**
     * Takes memberId as a String, the same form addBlacklist takes; getBlackList pages
     * BlackListModel records.
     */
    Observable<BaseResponse<String>> relieve(Map<String, String> deviceType, String memberId);

    //添加黑名单
    Observable<BaseResponse<String>> addBlacklist(Map<String, String> deviceType, String memberId);

    /**
     * Sends a string map and returns a string; getSetting returns a SettingModel with no request
     * data.
     */
    Observable<BaseResponse<String>> settingPrivacy(Map<String, String> deviceType, Map<String, String> params);

    //个人中心
    Observable<BaseResponse<MyUserInfoDetailModel>> getUserDetailInfo(Map<String, String> deviceType);

    /**
     * Returns a BalanceModel; the wallet histories come paged as WalletModel from
     * getCoinTransactionWallet and getWalletTransactionWallet.
     */
    Observable<BaseResponse<BalanceModel>> getBalance(Map<String, String> deviceType);

    /**
     * Returns its list as a raw String, unlike getCommentList, which pages DynamicCommentBean, so
     * callers must parse the text themselves.
     */
    Observable<BaseResponse<String>> getNotAuthCommentList(Map<String, String> deviceType, Map<String, String> params);

    //	未登录详情
    Observable<BaseResponse<String>> getNotAuthDetail(Map<String, String> deviceType, int id);


    //	获取所有省份
    Observable<BaseResponse<List<ProvinceModel>>> getAllProvince(Map<String, String> deviceType);

    //我的关注
    Observable<BaseResponse<RecordsModel<FollowModel>>> getFollowsData(Map<String, String> deviceType, Map<String, String> params);


    /**
     * Same RecordsModel<FollowModel> page and arguments as getFollowsData.
     */
    Observable<BaseResponse<RecordsModel<FollowModel>>> getFansData(Map<String, String> deviceType, Map<String, String> params);


    /**
     * Returns a plain List of FriendModel, not a RecordsModel page, even though it takes a params
     * map.
     */
    Observable<BaseResponse<List<FriendModel>>> getfriendData(Map<String, String> deviceType, Map<String, String> params);

    //	关注操作
    Observable<BaseResponse<String>> changeFollow(Map<String, String> deviceType, Map<String, String> params);

    //	上传或修改头像
    Observable<BaseResponse<String>> uploadHeadImg(Map<String, String> deviceType, Map<String, String> params, MultipartBody.Part file);

    /**
     * Pages LikeMessageModel; delLikeMessage removes one by int id, while clearPointMessage takes
     * no id.
     */
    Observable<BaseResponse<RecordsModel<LikeMessageModel>>> getLikeMessage(Map<String, String> deviceType, Map<String, String> params);

    /**
     * Pages MessageCommentModel; delCommentMessage removes one entry by int id.
     */
    Observable<BaseResponse<RecordsModel<MessageCommentModel>>> getCommentMessage(Map<String, String> deviceType, Map<String, String> params);

    //互动-系统消息
    Observable<BaseResponse<RecordsModel<SystemModel>>> getSystemMessage(Map<String, String> deviceType, Map<String, String> params);

    //通知-咨询
    Observable<BaseResponse<RecordsModel<AskMessageModel>>> getAskMessage(Map<String, String> deviceType, Map<String, String> params);

    //咨询
    Observable<BaseResponse<String>> askCode(Map<String, String> deviceType, Map<String, String> params);

    //清除点赞
    Observable<BaseResponse<String>> clearPointMessage(Map<String, String> deviceType);

    //互动-点赞删除
    Observable<BaseResponse<String>> delLikeMessage(Map<String, String> deviceType, @Path("id") int id);

    //咨询删除
    Observable<BaseResponse<String>> delAskMessage(Map<String, String> deviceType, int id);


    //系统消息删除
    Observable<BaseResponse<String>> delSystemMessage(Map<String, String> deviceType, int id);

    //评论删除
    Observable<BaseResponse<String>> delCommentMessage(Map<String, String> deviceType, int id);

    //上传图片
    Observable<BaseResponse<String>> uploadAlbum(Map<String, String> deviceType, List<MultipartBody.Part> files, int isAlbum);

    /**
     * Returns a plain List of MyPhotoModel, the element type also used by getViewImage and by the
     * getUserInfo overload that takes memberId.
     */
    Observable<BaseResponse<List<MyPhotoModel>>> getMyPhotos(Map<String, String> deviceType);


    //修改个人资料
    Observable<BaseResponse<String>> updateMember(Map<String, String> deviceType, Map<String, String> params);


    //上传图片
    Observable<BaseResponse<String>> member(Map<String, String> deviceType, MultipartBody.Part file, String isAlbum);

    /**
     * Returns one AuthInfoModel; uploadAuthImg and uploadAuthFaceImg are the upload calls.
     */
    Observable<BaseResponse<AuthInfoModel>> getAuthInfo(Map<String, String> deviceType);

    /**
     * The only call here whose payload is Integer; it sends a string map rather than a multipart
     * part, unlike uploadAuthImg.
     */
    Observable<BaseResponse<Integer>> uploadAuthFaceImg(Map<String, String> deviceType, Map<String, String> params);

    /**
     * Sends one MultipartBody.Part with no other fields.
     */
    Observable<BaseResponse<String>> uploadAuthImg(Map<String, String> deviceType, MultipartBody.Part file);

    //申请认证
    Observable<BaseResponse<String>> auditIdentity(Map<String, String> deviceType, Map<String, String> params);

    //我的消息
    Observable<BaseResponse<List<BaseMessageModel>>> getMessage(Map<String, String> deviceType);

    /**
     * Sends a string map and returns a string.
     */
    Observable<BaseResponse<String>> setAudit(Map<String, String> deviceType, Map<String, String> params);

    /**
     * Same VisitorsModel pages as getSeeMeData; the counts come from getViewHimCount and
     * getViewMeCount.
     */
    Observable<BaseResponse<RecordsModel<VisitorsModel>>> getMySeeData(Map<String, String> deviceType, Map<String, String> params);

    /**
     * Takes its request as a params map, like getMySeeData.
     */
    Observable<BaseResponse<RecordsModel<VisitorsModel>>> getSeeMeData(Map<String, String> deviceType, Map<String, String> params);


    /**
     * Returns one PromotionCodeModel with no request data.
     */
    Observable<BaseResponse<PromotionCodeModel>> getPromotionData(Map<String, String> deviceType);

    /**
     * Returns one PreviewModel with no request data.
     */
    Observable<BaseResponse<PreviewModel>> getPreviewData(Map<String, String> deviceType);


    /**
     * Pages MmsCommentReplyListBean, the same type replyRelease returns.
     */
    Observable<BaseResponse<RecordsModel<MmsCommentReplyListBean>>> getReplyList(Map<String, String> deviceType, Map<String, String> params);


    //	获取动态评论
    Observable<BaseResponse<RecordsModel<DynamicCommentBean>>> getCommentList(Map<String, String> deviceType, Map<String, String> params);

    //	获取分类
    Observable<BaseResponse<RecordsModel<CategoryModel>>> getCategory(Map<String, String> deviceType);

    //	获取二级分类
    Observable<BaseResponse<RecordsModel<CategoryModel>>> getCategoryItem(Map<String, String> deviceType, int id);

    /**
     * Overload of the setPayAccount further down: this one adds a MultipartBody.Part, so passing a
     * file argument selects it and omitting it selects the map-only version.
     */
    Observable<BaseResponse<String>> setPayAccount(Map<String, String> deviceType, Map<String, String> params, MultipartBody.Part file);


    //	动态点赞
    Observable<BaseResponse<String>> markLike(Map<String, String> deviceType, int id);

    /**
     * Returns a DynamicCommentBean instead of a string, the same element type getCommentList
     * pages.
     */
    Observable<BaseResponse<DynamicCommentBean>> releaseComment(Map<String, String> deviceType, Map<String, String> params);

    //	发布回复
    Observable<BaseResponse<MmsCommentReplyListBean>> replyRelease(Map<String, String> deviceType, Map<String, String> params);

    //	删除回复
    Observable<BaseResponse<String>> replyDelete(Map<String, String> deviceType, int id);

    //	动态回复点赞
    Observable<BaseResponse<String>> replyMarkLike(Map<String, String> deviceType, int id);


    //	动态发布评论点赞
    Observable<BaseResponse<String>> toMarkLike(Map<String, String> deviceType, int id);

    //	动态评论取消点赞
    Observable<BaseResponse<String>> cancelMarkLike(Map<String, String> deviceType, int id);

    /**
     * Separate from cancelMarkLike and replyCancelMarkLike, though all three take one int id.
     */
    Observable<BaseResponse<String>> cancelDynamicCommentLike(Map<String, String> deviceType, int id);


    /**
     * Pairs by name with replyMarkLike; both take one int id.
     */
    Observable<BaseResponse<String>> replyCancelMarkLike(Map<String, String> deviceType, int id);


    /**
     * Takes an int id and returns a string, the same shape as deleteDynamic and replyDelete.
     */
    Observable<BaseResponse<String>> deleteDynamicComment(Map<String, String> deviceType, int id);


    //	钱包记录
    Observable<BaseResponse<RecordsModel<WalletModel>>> getCoinTransactionWallet(Map<String, String> deviceType, Map<String, String> params);

    //	钱包记录
    Observable<BaseResponse<RecordsModel<WalletModel>>> getWalletTransactionWallet(Map<String, String> deviceType, Map<String, String> params);


    /**
     * Returns a ViewCountModel with no request data; getViewHimCount has the identical signature
     * apart from its name.
     */
    Observable<BaseResponse<ViewCountModel>> getViewMeCount(Map<String, String> deviceType);

    /**
     * Same ViewCountModel payload as getViewMeCount.
     */
    Observable<BaseResponse<ViewCountModel>> getViewHimCount(Map<String, String> deviceType);


    /**
     * Returns the records as a raw String even though it takes a params map, unlike the
     * RecordsModel wallet calls.
     */
    Observable<BaseResponse<String>> getWithdrawRecord(Map<String, String> deviceType, Map<String, String> params);


    //	钱包记录
    Observable<BaseResponse<RecordsModel<WalletMessageModel>>> getWalletMessage(Map<String, String> deviceType, Map<String, String> params);

    /**
     * Takes one int id; getWalletMessage pages WalletMessageModel.
     */
    Observable<BaseResponse<String>> delWalletMessage(Map<String, String> deviceType, int id);

    //	获取支付账号
    Observable<BaseResponse<List<PayAccountModel>>> getPayAccounts(Map<String, String> deviceType);

    /**
     * Map-only overload of setPayAccount; getPayAccounts returns the PayAccountModel list.
     */
    Observable<BaseResponse<String>> setPayAccount(Map<String, String> deviceType, Map<String, String> params);

    /**
     * Takes a single int amount and no paymentId, unlike openVip and alipayopenVip.
     */
    Observable<BaseResponse<String>> walletpayVip(Map<String, String> deviceType, int amount);

    //获取设置
    Observable<BaseResponse<SettingModel>> getSetting(Map<String, String> deviceType);

    /**
     * positionType is passed as an int and the result is a plain List of BannerModel.
     */
    Observable<BaseResponse<List<BannerModel>>> getBanner(Map<String, String> deviceType, int positionType);
}
