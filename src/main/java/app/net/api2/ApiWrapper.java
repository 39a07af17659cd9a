/*
 * Implements HttpDataSource by handing each call to an ApiService and returning its
 * Observable<BaseResponse<...>> unchanged, so this layer adds no parsing, retry, caching or
 * threading of its own. Callers get one shared wrapper through getInstance, which builds it once
 * around the first ApiService it is given. destroyInstance clears that wrapper so the next
 * getInstance builds a fresh one around a possibly different service. Every method forwards the
 * caller's header map and arguments in the same order, except getBanner, which substitutes the
 * shared RequestHeaders map. Overloads such as getUserInfo and setPayAccount reach different
 * ApiService methods by argument list, so the call's arity decides which service method runs.
 */
package app.net.api2;

import io.reactivex.Observable;

import app.api.RequestHeaders;
import app.api.source.HttpDataSource;
import app.net.api.ApiService;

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

/**
 * Each method is a one-line delegate with the same name and arguments as the ApiService method it
 * calls. Because the class implements HttpDataSource, a change to a request's shape has to be made
 * in the interface, the service and here together.
 */
public class ApiWrapper implements HttpDataSource {

    /**
     * The delegate for every request, read afresh on each call rather than captured. It is public
     * and not final, so assigning a different ApiService redirects all later calls made through
     * this wrapper, including calls through the shared instance.
     */
    public ApiService api;

    /**
     * Shared wrapper returned by getInstance. It is declared volatile so the double-checked lock
     * publishes a fully built object: a thread that sees a non-null value outside the lock also
     * sees its api field already set.
     */
    public static volatile ApiWrapper instance;

    /**
     * Building a wrapper directly gives an independent object that getInstance neither stores nor
     * returns; only getInstance fills the shared field.
     */
    public ApiWrapper(ApiService api) {
        this.api = api;
    }

    /**
     * The unlocked null test skips locking once the instance exists. The second test inside the
     * lock stops two threads that both saw null from each building a wrapper. The api argument is
     * used only on the call that creates the instance, and later calls return the existing wrapper
     * and ignore it. So passing a different ApiService after the first call changes nothing until
     * destroyInstance runs. A null api on the first call is stored as is.
     */
    public static ApiWrapper getInstance(ApiService api) {
        if (null == instance) {
            synchronized (ApiWrapper.class) {
                if (null == instance) {
                    instance = new ApiWrapper(api);
                }
            }
        }
        return instance;
    }

    /**
     * Clears the shared reference without taking the lock; the next getInstance call builds a new
     * wrapper around whatever ApiService it receives. Wrappers already handed out keep their own
     * api reference and go on delegating to it.
     */
    public static void destroyInstance() {
        instance = null;
    }

    /**
     * Credentials travel as a String map and come back as BaseResponse<LoginEntity>. Nothing is
     * added, checked or removed here, so any key the service needs must already be in loginInfo.
     */
    @Override
    public Observable<BaseResponse<LoginEntity>> login(Map<String, String> headers, Map<String, String> loginInfo) {
        return api.login(headers, loginInfo);
    }

    /**
     * sendresetSms and sendSms take the same arguments and both return a String payload. They
     * differ only in which ApiService method is called, so picking the wrong one sends the mobile
     * number to the other request.
     */
    @Override
    public Observable<BaseResponse<String>> sendresetSms(Map<String, String> headers, String mobile) {
        return api.sendresetSms(headers, mobile);
    }

    @Override
    public Observable<BaseResponse<String>> sendSms(Map<String, String> headers, String mobile) {
        return api.sendSms(headers, mobile);
    }

    /**
     * registerPhone returns a UserInfoModel rather than a String, so the caller reads a model
     * instead of a plain acknowledgement.
     */
    @Override
    public Observable<BaseResponse<UserInfoModel>> registerPhone(Map<String, String> headers, Map<String, String> params) {
        return api.registerPhone(headers, params);
    }

    /**
     * registerImSig takes only headers, while getImSig also takes a params map; both return their
     * payload as a String.
     */
    @Override
    public Observable<BaseResponse<String>> registerImSig(Map<String, String> headers) {
        return api.registerImSig(headers);
    }

    @Override
    public Observable<BaseResponse<String>> getImSig(Map<String, String> headers, Map<String, String> params) {
        return api.getImSig(headers, params);
    }

    @Override
    public Observable<BaseResponse<LabelDataModel>> getLabel(Map<String, String> headers) {
        return api.getLabel(headers);
    }

    /**
     * getCategory and getCategoryItem share the RecordsModel<CategoryModel> result type. The
     * second adds an int category that is forwarded unchanged, so any valid range is decided by
     * the service, not checked here.
     */
    @Override
    public Observable<BaseResponse<RecordsModel<CategoryModel>>> getCategory(Map<String, String> headers) {
        return api.getCategory(headers);
    }

    @Override
    public Observable<BaseResponse<RecordsModel<CategoryModel>>> getCategoryItem(Map<String, String> headers, int category) {
        return api.getCategoryItem(headers, category);
    }

    /**
     * Sends a list of multipart file parts together with a String map of fields. An empty parts
     * list is forwarded as is rather than being rejected.
     */
    @Override
    public Observable<BaseResponse<String>> report(Map<String, String> headers, List<MultipartBody.Part> parts, Map<String, String> info) {
        return api.report(headers, parts, info);
    }

    @Override
    public Observable<BaseResponse<List<ProvinceModel>>> getAllProvince(Map<String, String> headers) {
        return api.getAllProvince(headers);
    }

    @Override
    public Observable<BaseResponse<MyUserInfoModel>> getUserInfo(Map<String, String> headers) {
        return api.getUserInfo(headers);
    }

    @Override
    public Observable<BaseResponse<ViewCountModel>> getViewMeCount(Map<String, String> headers) {
        return api.getViewMeCount(headers);
    }

    @Override
    public Observable<BaseResponse<ViewCountModel>> getViewHimCount(Map<String, String> headers) {
        return api.getViewHimCount(headers);
    }

    /**
     * The visitor, fan and follow lists each take a String map of request params and return a
     * RecordsModel wrapper. The map is forwarded by reference without copying.
     */
    @Override
    public Observable<BaseResponse<RecordsModel<VisitorsModel>>> getSeeMeData(Map<String, String> headers, Map<String, String> mapParams) {
        return api.getSeeMeData(headers, mapParams);
    }

    @Override
    public Observable<BaseResponse<RecordsModel<VisitorsModel>>> getMySeeData(Map<String, String> headers, Map<String, String> mapParams) {
        return api.getMySeeData(headers, mapParams);
    }

    @Override
    public Observable<BaseResponse<RecordsModel<FollowModel>>> getFansData(Map<String, String> headers, Map<String, String> mapParams) {
        return api.getFansData(headers, mapParams);
    }

    /**
     * shareDynamic returns a DynamicShareBean, while shareIncrease below takes the same int id but
     * returns only a String; each calls its own ApiService method.
     */
    @Override
    public Observable<BaseResponse<DynamicShareBean>> shareDynamic(Map<String, String> headers, int id) {
        return api.shareDynamic(headers, id);
    }

    @Override
    public Observable<BaseResponse<String>> logout(Map<String, String> headers) {
        return api.logout(headers);
    }

    @Override
    public Observable<BaseResponse<String>> registrationData(Map<String, String> headers, Map<String, String> code) {
        return api.registrationData(headers, code);
    }

    @Override
    public Observable<BaseResponse<String>> getCode(Map<String, String> headers, Map<String, String> phone) {
        return api.getCode(headers, phone);
    }

    @Override
    public Observable<BaseResponse<String>> verifyCode(Map<String, String> headers,Map<String, String> map) {
        return api.verifyCode(headers, map);
    }

    @Override
    public Observable<BaseResponse<String>> askCode(Map<String, String> headers, Map<String, String> phone) {
        return api.askCode(headers, phone);
    }

    @Override
    public Observable<BaseResponse<String>> feedbackSubmit(Map<String, String> headers, Map<String, String> params) {
        return api.feedbackSubmit(headers, params);
    }

    @Override
    public Observable<BaseResponse<String>> updatePassword(Map<String, String> headers, Map<String, String> map) {
        return api.updatePassword(headers, map);
    }

    /**
     * openVip, rechargeCoin and their two alipay-prefixed forms share the shape (headers, id,
     * payType) and all return WxApiModel. They differ only in which ApiService method is called,
     * and payType is forwarded unchanged in every form. walletpayVip below takes no payType and
     * returns a String instead.
     */
    @Override
    public Observable<BaseResponse<WxApiModel>> openVip(Map<String, String> headers, int vipId, int payType) {
        return api.openVip(headers, vipId, payType);
    }

    @Override
    public Observable<BaseResponse<WxApiModel>> rechargeCoin(Map<String, String> headers, int coinId, int payType) {
        return api.rechargeCoin(headers, coinId, payType);
    }

    @Override
    public Observable<BaseResponse<WxApiModel>> alipayopenVip(Map<String, String> headers, int vipId, int payType) {
        return api.alipayopenVip(headers, vipId, payType);
    }

    @Override
    public Observable<BaseResponse<WxApiModel>> alipayrechargeCoin(Map<String, String> headers, int coinId, int payType) {
        return api.alipayrechargeCoin(headers, coinId, payType);
    }

    @Override
    public Observable<BaseResponse<String>> walletpayVip(Map<String, String> headers, int vipId) {
        return api.walletpayVip(headers, vipId);
    }

    /**
     * getVipPlans wraps its plans in BasePaidPlansList, while getCoinPlans returns a bare List, so
     * the two results have different shapes.
     */
    @Override
    public Observable<BaseResponse<BasePaidPlansList<VipPlansModel>>> getVipPlans(Map<String, String> headers) {
        return api.getVipPlans(headers);
    }

    @Override
    public Observable<BaseResponse<List<CoinPlansModel>>> getCoinPlans(Map<String, String> headers) {
        return api.getCoinPlans(headers);
    }

    /**
     * bindInvitationCode and resetPassword declare HashMap rather than Map for their params,
     * matching HttpDataSource. A caller holding only a Map has to copy it into a HashMap before
     * calling.
     */
    @Override
    public Observable<BaseResponse<InvitationModel>> bindInvitationCode(Map<String, String> headers, HashMap<String, String> code) {
        return api.bindInvitationCode(headers, code);
    }

    @Override
    public Observable<BaseResponse<String>> getVipTips(Map<String, String> headers) {
        return api.getVipTips(headers);
    }

    /**
     * Sends a single multipart part with avatar_ext as a separate String argument. updateMember
     * and getMember below use a String map or headers only.
     */
    @Override
    public Observable<BaseResponse<String>> member(Map<String, String> headers, MultipartBody.Part parts, String avatar_ext) {
        return api.member(headers, parts, avatar_ext);
    }

    @Override
    public Observable<BaseResponse<String>> updateMember(Map<String, String> headers, Map<String, String> map) {
        return api.updateMember(headers, map);
    }

    @Override
    public Observable<BaseResponse<String>> getMember(Map<String, String> headers) {
        return api.getMember(headers);
    }

    /**
     * The id and view_flag ints in these two calls are forwarded unchanged, with no range check
     * here.
     */
    @Override
    public Observable<BaseResponse<String>> deletePicById(Map<String, String> headers, int id) {
        return api.deletePicById(headers, id);
    }

    @Override
    public Observable<BaseResponse<String>> setPhotoAlbumPermission(Map<String, String> headers, int view_flag) {
        return api.setPhotoAlbumPermission(headers, view_flag);
    }

    /**
     * getMine and getListByMemberId both return RecordsModel<DynamicBean>; they differ only in the
     * ApiService method called and the params the caller supplies.
     */
    @Override
    public Observable<BaseResponse<RecordsModel<DynamicBean>>> getMine(Map<String, String> headers, Map<String, String> params) {
        return api.getMine(headers, params);
    }

    @Override
    public Observable<BaseResponse<List<BaseMessageModel>>> getMessage(Map<String, String> headers) {
        return api.getMessage(headers);
    }

    @Override
    public Observable<BaseResponse<RecordsModel<BlackListModel>>> getBlackList(Map<String, String> headers, Map<String, String> mapParams) {
        return api.getBlackList(headers, mapParams);
    }

    @Override
    public Observable<BaseResponse<RecordsModel<FollowModel>>> getFollowsData(Map<String, String> headers, Map<String, String> map) {
        return api.getFollowsData(headers, map);
    }

    @Override
    public Observable<BaseResponse<String>> updatePhone(Map<String, String> headers, Map<String, String> map) {
        return api.updatePhone(headers, map);
    }

    /**
     * Text fields arrive as RequestBody values keyed by name, and files arrive as multipart parts.
     * The caller must therefore have encoded both already, because the wrapper adds no content
     * types and does no conversion.
     */
    @Override
    public Observable<BaseResponse<String>> dynamicRelease(Map<String, String> headers, Map<String, RequestBody> maps, List<MultipartBody.Part> files) {
        return api.dynamicRelease(headers, maps, files);
    }

    /**
     * releaseComment returns the created DynamicCommentBean, and replyRelease below returns an
     * MmsCommentReplyListBean rather than a String.
     */
    @Override
    public Observable<BaseResponse<DynamicCommentBean>> releaseComment(Map<String, String> headers, Map<String, String> params) {
        return api.releaseComment(headers, params);
    }

    @Override
    public Observable<BaseResponse<RecordsModel<DynamicBean>>> getListByMemberId(Map<String, String> headers, Map<String, String> mapParams) {
        return api.getListByMemberId(headers, mapParams);
    }

    /**
     * getNotAuthCommentList and getNotAuthDetail return a raw String payload, whereas
     * getCommentList and getDetail return typed models.
     */
    @Override
    public Observable<BaseResponse<String>> getNotAuthCommentList(Map<String, String> headers, Map<String, String> mapParams) {
        return api.getNotAuthCommentList(headers, mapParams);
    }

    @Override
    public Observable<BaseResponse<String>> getNotAuthDetail(Map<String, String> headers, int id) {
        return api.getNotAuthDetail(headers, id);
    }

    @Override
    public Observable<BaseResponse<RecordsModel<DynamicCommentBean>>> getCommentList(Map<String, String> headers, Map<String, String> mapParams) {
        return api.getCommentList(headers, mapParams);
    }

    /**
     * Liking and unliking posts, replies and comments are separate ApiService methods with the
     * same (headers, int id) shape. Sending an id to the wrong one is not caught here, because
     * every one of them forwards blindly.
     */
    @Override
    public Observable<BaseResponse<String>> markLike(Map<String, String> headers, int id) {
        return api.markLike(headers, id);
    }

    @Override
    public Observable<BaseResponse<String>> cancelMarkLike(Map<String, String> headers, int id) {
        return api.cancelMarkLike(headers, id);
    }

    @Override
    public Observable<BaseResponse<String>> shareIncrease(Map<String, String> headers, int id) {
        return api.shareIncrease(headers, id);
    }

    @Override
    public Observable<BaseResponse<DynamicInfoModel>> getDetail(Map<String, String> headers, int id) {
        return api.getDetail(headers, id);
    }

    @Override
    public Observable<BaseResponse<MmsCommentReplyListBean>> replyRelease(Map<String, String> headers, Map<String, String> params) {
        return api.replyRelease(headers, params);
    }

    @Override
    public Observable<BaseResponse<RecordsModel<MmsCommentReplyListBean>>> getReplyList(Map<String, String> headers, Map<String, String> params) {
        return api.getReplyList(headers, params);
    }

    @Override
    public Observable<BaseResponse<String>> replyMarkLike(Map<String, String> headers, int id) {
        return api.replyMarkLike(headers, id);
    }

    @Override
    public Observable<BaseResponse<String>> replyCancelMarkLike(Map<String, String> headers, int id) {
        return api.replyCancelMarkLike(headers, id);
    }

    @Override
    public Observable<BaseResponse<String>> deleteDynamicComment(Map<String, String> headers, int id) {
        return api.deleteDynamicComment(headers, id);
    }

    @Override
    public Observable<BaseResponse<String>> cancelDynamicCommentLike(Map<String, String> headers, int id) {
        return api.cancelDynamicCommentLike(headers, id);
    }

    @Override
    public Observable<BaseResponse<String>> toMarkLike(Map<String, String> headers, int id) {
        return api.toMarkLike(headers, id);
    }

    @Override
    public Observable<BaseResponse<String>> replyDelete(Map<String, String> headers, int id) {
        return api.replyDelete(headers, id);
    }

    @Override
    public Observable<BaseResponse<String>> deleteDynamic(Map<String, String> headers, int id) {
        return api.deleteDynamic(headers, id);
    }

    /**
     * getVersion, getMyPhotos and getSetting need only headers and carry no request params.
     */
    @Override
    public Observable<BaseResponse<VersionBean>> getVersion(Map<String, String> headers) {
        return api.getVersion(headers);
    }

    @Override
    public Observable<BaseResponse<List<MyPhotoModel>>> getMyPhotos(Map<String, String> headers) {
        return api.getMyPhotos(headers);
    }

    @Override
    public Observable<BaseResponse<SettingModel>> getSetting(Map<String, String> headers) {
        return api.getSetting(headers);
    }

    @Override
    public Observable<BaseResponse<String>> changeFollow(Map<String, String> headers, Map<String, String> map) {
        return api.changeFollow(headers, map);
    }

    @Override
    public Observable<BaseResponse<BalanceModel>> getBalance(Map<String, String> headers) {
        return api.getBalance(headers);
    }

    @Override
    public Observable<BaseResponse<WithdrawSettingModel>> getWithdrawSetting(Map<String, String> headers) {
        return api.getWithdrawSetting(headers);
    }

    /**
     * getWithdrawRecord returns a String, while the coin and wallet transaction lists below return
     * RecordsModel<WalletModel>.
     */
    @Override
    public Observable<BaseResponse<String>> getWithdrawRecord(Map<String, String> headers, Map<String, String> params) {
        return api.getWithdrawRecord(headers, params);
    }

    @Override
    public Observable<BaseResponse<RecordsModel<WalletModel>>> getCoinTransactionWallet(Map<String, String> headers, Map<String, String> params) {
        return api.getCoinTransactionWallet(headers, params);
    }

    @Override
    public Observable<BaseResponse<RecordsModel<WalletModel>>> getWalletTransactionWallet(Map<String, String> headers, Map<String, String> params) {
        return api.getWalletTransactionWallet(headers, params);
    }

    /**
     * Each message list takes a params map and returns its own RecordsModel element type. The
     * matching del*Message calls further down take the message id as an int.
     */
    @Override
    public Observable<BaseResponse<RecordsModel<WalletMessageModel>>> getWalletMessage(Map<String, String> headers, Map<String, String> params) {
        return api.getWalletMessage(headers, params);
    }

    @Override
    public Observable<BaseResponse<RecordsModel<SystemModel>>> getSystemMessage(Map<String, String> headers, Map<String, String> params) {
        return api.getSystemMessage(headers, params);
    }

    @Override
    public Observable<BaseResponse<RecordsModel<LikeMessageModel>>> getLikeMessage(Map<String, String> headers, Map<String, String> params) {
        return api.getLikeMessage(headers, params);
    }

    /**
     * getListByLikeMemberIds, getIndex, getRecommend and getNearby return ContentModel rather than
     * RecordsModel, so their items are read through a different wrapper type.
     */
    @Override
    public Observable<BaseResponse<ContentModel<DynamicBean>>> getListByLikeMemberIds(Map<String, String> headers, Map<String, String> params) {
        return api.getListByLikeMemberIds(headers, params);
    }

    @Override
    public Observable<BaseResponse<RecordsModel<AskMessageModel>>> getAskMessage(Map<String, String> headers, Map<String, String> params) {
        return api.getAskMessage(headers, params);
    }

    @Override
    public Observable<BaseResponse<RecordsModel<MessageCommentModel>>> getCommentMessage(Map<String, String> headers, Map<String, String> params) {
        return api.getCommentMessage(headers, params);
    }

    /**
     * getDynamicNotMessage and clearPointMessage take headers only.
     */
    @Override
    public Observable<BaseResponse<MessageNoDynamicBean>> getDynamicNotMessage(Map<String, String> headers) {
        return api.getDynamicNotMessage(headers);
    }

    @Override
    public Observable<BaseResponse<String>> clearPointMessage(Map<String, String> headers) {
        return api.clearPointMessage(headers);
    }

    @Override
    public Observable<BaseResponse<ContentModel<HomeUserInfoModel>>> getIndex(Map<String, String> headers, Map<String, String> params) {
        return api.getIndex(headers,params);
    }

    @Override
    public Observable<BaseResponse<ContentModel<DynamicBean>>> getRecommend(Map<String, String> headers, Map<String, String> params) {
        return api.getRecommend(headers,params);
    }

    @Override
    public Observable<BaseResponse<ContentModel<DynamicBean>>> getNearby(Map<String, String> headers, Map<String, String> params) {
        return api.getNearby(headers,params);
    }

    @Override
    public Observable<BaseResponse<String>> getDynamicPrice(Map<String, String> headers) {
        return api.getDynamicPrice(headers);
    }

    @Override
    public Observable<BaseResponse<String>> viewWxNo(Map<String, String> headers, Map<String, String> params) {
        return api.viewWxNo(headers,params);
    }

    @Override
    public Observable<BaseResponse<String>> getSettingImgFire(Map<String, String> headers) {

        return api.getSettingImgFire(headers);
    }

    /**
     * seconds is passed as a String, not a number, so any formatting has to happen before this
     * call.
     */
    @Override
    public Observable<BaseResponse<String>> setImgFire(Map<String, String> headers, String seconds) {

        return api.setImgFire(headers, seconds);
    }

    @Override
    public Observable<BaseResponse<String>> deleteRemindIdentity(Map<String, String> headers, int id) {

        return api.deleteRemindIdentity(headers, id);
    }

    /**
     * The user id is passed as a String here, as in relieve and getViewImage, while most other id
     * parameters in this class are int.
     */
    @Override
    public Observable<BaseResponse<String>> addBlacklist(Map<String, String> headers, String userId) {

        return api.addBlacklist(headers, userId);
    }

    @Override
    public Observable<BaseResponse<AboutModel>> getAbout(Map<String, String> headers) {

        return api.getAbout(headers);
    }

    @Override
    public Observable<BaseResponse<String>> settingPrivacy(Map<String, String> headers, Map<String, String> params) {

        return api.settingPrivacy(headers, params);
    }

    @Override
    public Observable<BaseResponse<String>> viewImgClear(Map<String, String> headers) {
        return api.viewImgClear(headers);
    }

    @Override
    public Observable<BaseResponse<String>> viewFireImg(Map<String, String> headers, Map<String, String> params) {
        return api.viewFireImg(headers,params);
    }

    @Override
    public Observable<BaseResponse<String>> viewDestroyImg(Map<String, String> headers, int id) {
        return api.viewDestroyImg(headers,id);
    }

    @Override
    public Observable<BaseResponse<String>> setAudit(Map<String, String> headers, Map<String, String> params) {
        return api.setAudit(headers, params);
    }

    @Override
    public Observable<BaseResponse<AuthInfoModel>> getAuthInfo(Map<String, String> headers) {
        return api.getAuthInfo(headers);
    }

    @Override
    public Observable<BaseResponse<RecordsModel<DynamicAskModel>>> getRemindIdentity(Map<String, String> headers, Map<String, String> params) {
        return api.getRemindIdentity(headers, params);
    }

    @Override
    public Observable<BaseResponse<String>> applyIdentity(Map<String, String> headers, int identityType) {
        return api.applyIdentity(headers, identityType);
    }

    /**
     * uploadAlbum pairs a list of file parts with an int applyType, whereas uploadAuthImg further
     * down takes a single part.
     */
    @Override
    public Observable<BaseResponse<String>> uploadAlbum(Map<String, String> headers, List<MultipartBody.Part> parts, int applyType) {
        return api.uploadAlbum(headers, parts, applyType);
    }

    /**
     * The only method here whose payload is typed Integer; the face-image data itself goes as
     * String params, not as a multipart part.
     */
    @Override
    public Observable<BaseResponse<Integer>> uploadAuthFaceImg(Map<String, String> headers, Map<String, String> params) {
        return api.uploadAuthFaceImg(headers, params);
    }

    @Override
    public Observable<BaseResponse<String>> uploadAuthImg(Map<String, String> headers, MultipartBody.Part file) {
        return api.uploadAuthImg(headers, file);
    }

    @Override
    public Observable<BaseResponse<String>> auditIdentity(Map<String, String> headers, Map<String, String> params) {
        return api.auditIdentity(headers, params);
    }

    /**
     * checkImChat and checkVoiceChat share a signature and return String payloads, differing only
     * in the ApiService method they reach.
     */
    @Override
    public Observable<BaseResponse<String>> checkImChat(Map<String, String> headers, Map<String, String> params) {
        return api.checkImChat(headers, params);
    }

    @Override
    public Observable<BaseResponse<String>> checkVoiceChat(Map<String, String> headers, Map<String, String> params) {
        return api.checkVoiceChat(headers, params);
    }

    @Override
    public Observable<BaseResponse<String>> delAskMessage(Map<String, String> headers, int id) {
        return api.delAskMessage(headers, id);
    }

    @Override
    public Observable<BaseResponse<String>> delLikeMessage(Map<String, String> headers, int id) {
        return api.delLikeMessage(headers, id);
    }

    @Override
    public Observable<BaseResponse<String>> delCommentMessage(Map<String, String> headers, int id) {
        return api.delCommentMessage(headers, id);
    }

    @Override
    public Observable<BaseResponse<String>> delSystemMessage(Map<String, String> headers, int id) {
        return api.delSystemMessage(headers, id);
    }

    @Override
    public Observable<BaseResponse<String>> delWalletMessage(Map<String, String> headers, int id) {
        return api.delWalletMessage(headers, id);
    }

    /**
     * exchangeCm sends a bare String code, while saveJyPassword below sends a params map.
     */
    @Override
    public Observable<BaseResponse<String>> exchangeCm(Map<String, String> headers, String code) {
        return api.exchangeCm(headers,code);
    }

    @Override
    public Observable<BaseResponse<String>> saveJyPassword(Map<String, String> headers, Map<String,String> params) {
        return api.saveJyPassword(headers,params);
    }

    @Override
    public Observable<BaseResponse<String>> sendPwdSms(Map<String, String> headers) {
        return api.sendPwdSms(headers);
    }

    @Override
    public Observable<BaseResponse<String>> sendSmsByResetPassword(Map<String, String> headers, Map<String, String> params) {
        return api.sendSmsByResetPassword(headers,params);
    }

    @Override
    public Observable<BaseResponse<String>> resetPassword(Map<String, String> headers, HashMap<String, String> params) {
        return api.resetPassword(headers,params);
    }

    @Override
    public Observable<BaseResponse<String>> withdrawApply(Map<String, String> headers, Map<String, String> params) {
        return api.withdrawApply(headers,params);
    }

    @Override
    public Observable<BaseResponse<MyUserInfoDetailModel>> getUserDetailInfo(Map<String, String> headers) {
        return api.getUserDetailInfo(headers);
    }

    /**
     * This setPayAccount overload sends fields only; the next one adds one multipart part. Java
     * picks between them at compile time by argument count.
     */
    @Override
    public Observable<BaseResponse<String>> setPayAccount(Map<String, String> headers, Map<String,String> params) {
        return api.setPayAccount(headers,params);
    }

    @Override
    public Observable<BaseResponse<String>> setPayAccount(Map<String, String> headers, Map<String,String> params, MultipartBody.Part parts) {
        return api.setPayAccount(headers,params,parts);
    }


    /**
     * Forwards both numbers in the order mobile, then newMobile; swapping them at the call site is
     * not detected here.
     */
    @Override
    public Observable<BaseResponse<String>> sendSmsByUpdatePhone(Map<String, String> headers, String mobile, String newMobile) {
        return api.sendSmsByUpdatePhone(headers,mobile,newMobile);
    }

    @Override
    public Observable<BaseResponse<List<PayAccountModel>>> getPayAccounts(Map<String, String> headers) {
        return api.getPayAccounts(headers);
    }

    /**
     * Overload of getUserInfo keyed by userId, returning HomeUserInfoDetailModel. The one-argument
     * form returns MyUserInfoModel, so the two are not interchangeable at the call site.
     */
    @Override
    public Observable<BaseResponse<HomeUserInfoDetailModel<MyPhotoModel>>> getUserInfo(Map<String, String> headers, String userId) {
        // The userId String is forwarded unchanged alongside the caller's headers.
        return api.getUserInfo(headers,userId);
    }

    @Override
    public Observable<BaseResponse<List<MyPhotoModel>>> getViewImage(Map<String, String> headers, String userId) {
        return api.getViewImage(headers,userId);
    }

    @Override
    public Observable<BaseResponse<String>> relieve(Map<String, String> headers, String userId) {
        return api.relieve(headers,userId);
    }

    /**
     * getfriendData returns a plain List rather than the RecordsModel used by the fans and follows
     * lists.
     */
    @Override
    public Observable<BaseResponse<List<FriendModel>>> getfriendData(Map<String, String> headers, Map<String, String> mapParams) {
        return api.getfriendData(headers, mapParams);
    }

    /**
     * uploadHeadImg sends a params map plus one part, while uploadUserImg sends only the part.
     */
    @Override
    public Observable<BaseResponse<String>> uploadHeadImg(Map<String, String> headers, Map<String,String> params, MultipartBody.Part part) {
        return api.uploadHeadImg(headers,params,part);
    }

    @Override
    public Observable<BaseResponse<String>> uploadUserImg(Map<String, String> headers, MultipartBody.Part part) {
        return api.uploadUserImg(headers,part);
    }

    /**
     * The headers argument is never read here, so a null or empty map passed by the caller has no
     * effect on this request.
     */
    @Override
    public Observable<BaseResponse<List<BannerModel>>> getBanner(Map<String, String> headers, int id) {
        // Sends the shared request headers, not the ones passed in
        return api.getBanner(RequestHeaders.getHeaders(),id);
    }

    @Override
    public Observable<BaseResponse<PromotionCodeModel>> getPromotionData(Map<String, String> headers) {
        return api.getPromotionData(headers);
    }

    /**
     * name is forwarded as given, so the lookup uses whatever text the caller supplies, with no
     * trimming or check.
     */
    @Override
    public Observable<BaseResponse<List<CityModel>>> getChildrenCity(Map<String, String> headers, String name) {

        return api.getChildrenCity(headers, name);
    }

    /**
     * Takes headers only and returns a PreviewModel.
     */
    @Override
    public Observable<BaseResponse<PreviewModel>> getPreviewData(Map<String, String> headers) {
        return api.getPreviewData(headers);
    }
}
