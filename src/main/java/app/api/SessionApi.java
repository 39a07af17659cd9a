/*
 * Gives one object for both stored login state and server calls. Each SessionStore method reads or
 * writes through the held session store, and each HttpDataSource method forwards to the held
 * network source with the same arguments. A process-wide instance lives in a volatile static
 * field: getInstance creates it lazily and destroyInstance clears it. Both delegates are final, so
 * using a different network source or store means calling destroyInstance and then getInstance
 * again. No method here adds retries, threading, caching or error handling, so results and
 * exceptions come straight from the delegates.
 */
package app.api;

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

import app.api.source.HttpDataSource;
import app.net.api2.SessionStore;
import me.goldze.mvvmhabit.base.BaseModel;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 网络 session manager
 */
public class SessionApi extends BaseModel implements HttpDataSource, SessionStore {
    /**
     * Public and volatile. Volatile lets the unsynchronized first null check in getInstance see a
     * fully built object. Public means other code can read or overwrite the field without going
     * through getInstance or destroyInstance.
     */
    public volatile static SessionApi instance;

    /**
     * Every HttpDataSource method in this class forwards to this object with the same arguments and
     * returns its result unchanged. No call is retried, cached or changed here.
     */
    public final HttpDataSource network;
    /**
     * Every SessionStore method here forwards to this object, and the class keeps no copy of any
     * stored value. Each read therefore returns whatever the store gives at call time, and each
     * write goes straight to it.
     */
    public final SessionStore session;


    /**
     * Public, so instances can also be built outside the singleton, and those are never stored in
     * instance. Neither argument is checked for null. A null delegate only shows up as a
     * NullPointerException on the first forwarded call that uses it.
     */
    public SessionApi(HttpDataSource network, SessionStore session) {
        this.network = network;
        this.session = session;
    }

    /**
     * Uses double-checked locking. The outer check skips the class lock once an instance exists.
     * The inner check stops two threads that both saw null from creating two objects. The
     * arguments matter only on the first call after start or after destroyInstance. Later calls
     * return the existing instance and ignore whatever network and session they pass.
     */
    public static SessionApi getInstance(HttpDataSource network, SessionStore session) {
        if (instance == null) {
            synchronized (SessionApi.class) {
                if (instance == null) {
                    // The constructor sets both final fields before this assignment publishes the
                    // object. Together with the volatile field, this means other threads reading
                    // instance see both delegates set.
                    instance = new SessionApi(network, session);
                }
            }
        }
        return instance;
    }

    /**
     * Only drops the static reference. It does not touch the delegates or any stored session
     * values, and code that already holds the old object keeps using it. The next getInstance call
     * builds a fresh object from that call's own arguments.
     */
    public static void destroyInstance() {
        instance = null;
    }

    /**
     * From here to getClientId, each getter and its set or save partner maps one to one onto the
     * SessionStore method of the same name. Persistence, defaults for unset values and thread
     * safety are whatever the session store provides.
     */
    @Override
    public String getJti() {
        return session.getJti();
    }

    @Override
    public void setJti(String jti) {
        session.setJti(jti);
    }

    @Override
    public boolean getRemind() {
        return session.getRemind();
    }

    @Override
    public void setRemind(boolean remind) {
        session.setRemind(remind);
    }

    /**
     * The reader is named useragreement with no get prefix, while the writer is setUseragreement.
     * Both names are fixed by SessionStore, so renaming either one means changing that interface
     * too.
     */
    @Override
    public String useragreement() {
        return session.useragreement();
    }

    @Override
    public void setUseragreement(String useragreement) {
        session.setUseragreement(useragreement);
    }

    @Override
    public String getPrivacy() {
        return session.getPrivacy();
    }

    @Override
    public void setPrivacy(String privacy) {
        session.setPrivacy(privacy);
    }

    /**
     * The VIP value is kept as an int, and its writer is saveVip rather than setVip. Neither
     * method checks its range; the int passes to the store unchanged.
     */
    @Override
    public int getVip() {
        return session.getVip();
    }

    @Override
    public void saveVip(int vip) {
        session.saveVip(vip);
    }

    /**
     * The token fields from here through getTokenType are read and written one at a time. Nothing
     * here stores them together, so saving a whole login response takes one call per field, and a
     * partial write leaves the others as they were.
     */
    @Override
    public String getAccessToken() {
        return session.getAccessToken();
    }

    @Override
    public void setAccessToken(String accessToken) {
        session.setAccessToken(accessToken);
    }

    /**
     * The int is passed through exactly as given. Nothing here turns it into an absolute time, so
     * its unit and start point are whatever the caller and store agree on.
     */
    @Override
    public int getExpiresIn() {
        return session.getExpiresIn();
    }

    @Override
    public void setExpiresIn(int expiresIn) {
        session.setExpiresIn(expiresIn);
    }

    @Override
    public String getRefreshToken() {
        return session.getRefreshToken();
    }

    /**
     * The parameter is named differently from the other setters, but the value still goes
     * unchanged to session.setRefreshToken.
     */
    @Override
    public void setRefreshToken(String refreshTokenDesc) {
        session.setRefreshToken(refreshTokenDesc);
    }

    @Override
    public String getScope() {
        return session.getScope();
    }

    @Override
    public void setScope(String scope) {
        session.setScope(scope);
    }

    @Override
    public String getTokenType() {
        return session.getTokenType();
    }

    @Override
    public void setTokenType(String tokenType) {
        session.setTokenType(tokenType);
    }

    @Override
    public String getAvatar() {
        return session.getAvatar();
    }

    @Override
    public void saveAvatar(String avatar) {
        session.saveAvatar(avatar);
    }

    @Override
    public int getLevel() {
        return session.getLevel();
    }

    @Override
    public void saveLevel(int level) {
        session.saveLevel(level);
    }

    @Override
    public int getSex() {
        return session.getSex();
    }

    @Override
    public void saveSex(int sex) {
        session.saveSex(sex);
    }

    @Override
    public int getStatus() {
        return session.getStatus();
    }

    @Override
    public void saveStatus(int status) {
        session.saveStatus(status);
    }

    @Override
    public int getUserType() {
        return session.getUserType();
    }

    @Override
    public void setUserType(int userType) {
        session.setUserType(userType);
    }

    /**
     * The user id comes back as an int, while network calls such as getUserInfo and getViewImage
     * take user ids as a String. Callers convert between the two themselves, for example
     * String.valueOf(getUserID()).
     */
    @Override
    public int getUserID() {
        return session.getUserID();
    }

    @Override
    public void setUserID(int userID) {
        session.setUserID(userID);
    }

    /**
     * This is separate from getAccessToken. The two are different store entries with different
     * writers (saveToken and setAccessToken), and nothing in this class keeps them equal.
     */
    @Override
    public String getToken() {
        return session.getToken();
    }

    @Override
    public void saveToken(String token) {
        session.saveToken(token);
    }

    @Override
    public String getUserName() {
        return session.getUserName();
    }

    @Override
    public void saveUserName(String userName) {
        session.saveUserName(userName);
    }

    @Override
    public String getPhone() {
        return session.getPhone();
    }

    @Override
    public void savePhone(String phone) {
        session.savePhone(phone);
    }

    /**
     * Returns whatever the store holds for the password. This class does no hashing, masking or
     * clearing.
     */
    @Override
    public String getPassword() {
        return session.getPassword();
    }

    @Override
    public void savePassword(String password) {
        session.savePassword(password);
    }

    /**
     * The only SessionStore reader here with no matching writer, so the value comes entirely from
     * the session store.
     */
    @Override
    public String getClientId() {
        return session.getClientId();
    }

    /**
     * The network calls start here. Each one takes a headers map built by the caller, because this
     * class adds no headers of its own, not even the stored token. Each returns the delegate's
     * Observable without subscribing or adding schedulers. A successful login is not written to
     * the session store here; the caller does that through the setters above.
     */
    @Override
    public Observable<BaseResponse<LoginEntity>> login(Map<String, String> headers, Map<String, String> param) {
        return network.login(headers, param);
    }

    @Override
    public Observable<BaseResponse<UserInfoModel>> registerPhone(Map<String, String> headers, Map<String, String> param) {
        return network.registerPhone(headers, param);
    }

    @Override
    public Observable<BaseResponse<String>> registrationData(Map<String, String> headers, Map<String, String> param) {
        return network.registrationData(headers, param);
    }

    @Override
    public Observable<BaseResponse<VersionBean>> getVersion(Map<String, String> headers) {
        return network.getVersion(headers);
    }

    //验证码获取
    @Override
    public Observable<BaseResponse<String>> getCode(Map<String, String> headers, Map<String, String> params) {
        // The params map is forwarded as given. Which keys the server expects is set by the
        // HttpDataSource implementation, not here.
        return network.getCode(headers, params);
    }

    //验证码验证
    @Override
    public Observable<BaseResponse<String>> verifyCode(Map<String, String> headers, Map<String, String> params) {
        return network.verifyCode(headers, params);
    }

    @Override
    public Observable<BaseResponse<AboutModel>> getAbout(Map<String, String> headers) {
        return network.getAbout(headers);
    }

    @Override
    public Observable<BaseResponse<String>> askCode(Map<String, String> headers, Map<String, String> params) {
        return network.askCode(headers, params);
    }

    /**
     * The account id is a String and is neither parsed nor validated before forwarding.
     */
    @Override
    public Observable<BaseResponse<String>> relieve(Map<String, String> headers, String accountId) {
        return network.relieve(headers, accountId);
    }

    @Override
    public Observable<BaseResponse<String>> logout(Map<String, String> headers) {
        // Only makes the server call. The stored tokens and user fields stay in the session store,
        // so clearing them is a separate step for the caller.
        return network.logout(headers);
    }

    /**
     * Takes the phone number as a bare String, while getCode takes a params map. The two reach
     * different delegate methods.
     */
    @Override
    public Observable<BaseResponse<String>> sendSms(Map<String, String> headers, String phone) {
        return network.sendSms(headers, phone);
    }

    @Override
    public Observable<BaseResponse<String>> sendresetSms(Map<String, String> headers, String phone) {
        return network.sendresetSms(headers, phone);
    }

    @Override
    public Observable<BaseResponse<MyUserInfoDetailModel>> getUserDetailInfo(Map<String, String> headers) {
        return network.getUserDetailInfo(headers);
    }

    /**
     * Overloaded with the one-argument getUserInfo further down. This form takes a user id and
     * yields a HomeUserInfoDetailModel of MyPhotoModel, while the other yields MyUserInfoModel, so
     * the overload picked decides the result type.
     */
    @Override
    public Observable<BaseResponse<HomeUserInfoDetailModel<MyPhotoModel>>> getUserInfo(Map<String, String> headers, String userId) {
        return network.getUserInfo(headers, userId);
    }

    @Override
    public Observable<BaseResponse<String>> checkVoiceChat(Map<String, String> headers, Map<String, String> params) {
        return network.checkVoiceChat(headers, params);
    }

    @Override
    public Observable<BaseResponse<String>> checkImChat(Map<String, String> headers, Map<String, String> params) {
        return network.checkImChat(headers, params);
    }

    @Override
    public Observable<BaseResponse<String>> changeFollow(Map<String, String> headers, Map<String, String> params) {
        return network.changeFollow(headers, params);
    }

    /**
     * The multipart part is built by the caller. This method neither reads nor changes it; it only
     * hands the same object on.
     */
    @Override
    public Observable<BaseResponse<String>> uploadAuthImg(Map<String, String> headers, MultipartBody.Part avatar) {
        return network.uploadAuthImg(headers, avatar);
    }

    /**
     * Declared with HashMap rather than Map, as is bindInvitationCode. A caller holding only a Map
     * must copy it into a HashMap before calling.
     */
    @Override
    public Observable<BaseResponse<String>> resetPassword(Map<String, String> headers, HashMap<String, String> params) {
        return network.resetPassword(headers, params);
    }

    @Override
    public Observable<BaseResponse<List<MyPhotoModel>>> getViewImage(Map<String, String> headers, String userId) {
        return network.getViewImage(headers, userId);
    }

    @Override
    public Observable<BaseResponse<String>> getNotAuthCommentList(Map<String, String> headers, Map<String, String> params) {
        return network.getNotAuthCommentList(headers, params);
    }

    /**
     * Its payload is a plain String, while getDetail returns a DynamicInfoModel for an int dynamic
     * id. Callers that switch between the two must parse differently.
     */
    @Override
    public Observable<BaseResponse<String>> getNotAuthDetail(Map<String, String> headers, int dynamicId) {
        return network.getNotAuthDetail(headers, dynamicId);
    }

    @Override
    public Observable<BaseResponse<List<MyPhotoModel>>> getMyPhotos(Map<String, String> headers) {
        return network.getMyPhotos(headers);
    }

    @Override
    public Observable<BaseResponse<InvitationModel>> bindInvitationCode(Map<String, String> headers, HashMap<String, String> params) {
        return network.bindInvitationCode(headers, params);
    }

    @Override
    public Observable<BaseResponse<List<CoinPlansModel>>> getCoinPlans(Map<String, String> headers) {
        return network.getCoinPlans(headers);
    }

    @Override
    public Observable<BaseResponse<SettingModel>> getSetting(Map<String, String> headers) {
        return network.getSetting(headers);
    }

    /**
     * The visitor lists use the RecordsModel wrapper, and any paging or filter values travel
     * inside params untouched. getMySeeData below has the same shape but calls a different
     * delegate method.
     */
    @Override
    public Observable<BaseResponse<RecordsModel<VisitorsModel>>> getSeeMeData(Map<String, String> headers, Map<String, String> params) {
        return network.getSeeMeData(headers, params);
    }

    @Override
    public Observable<BaseResponse<RecordsModel<VisitorsModel>>> getMySeeData(Map<String, String> headers, Map<String, String> params) {
        return network.getMySeeData(headers, params);
    }

    /**
     * The count calls take only headers. Whose views are counted is decided by the delegate and
     * the request headers, not by any argument here.
     */
    @Override
    public Observable<BaseResponse<ViewCountModel>> getViewHimCount(Map<String, String> headers) {
        return network.getViewHimCount(headers);
    }

    @Override
    public Observable<BaseResponse<ViewCountModel>> getViewMeCount(Map<String, String> headers) {
        return network.getViewMeCount(headers);
    }

    @Override
    public Observable<BaseResponse<RecordsModel<FollowModel>>> getFansData(Map<String, String> headers, Map<String, String> params) {
        return network.getFansData(headers, params);
    }

    @Override
    public Observable<BaseResponse<String>> sendPwdSms(Map<String, String> headers) {
        return network.sendPwdSms(headers);
    }

    @Override
    public Observable<BaseResponse<List<BaseMessageModel>>> getMessage(Map<String, String> headers) {
        return network.getMessage(headers);
    }

    @Override
    public Observable<BaseResponse<BalanceModel>> getBalance(Map<String, String> headers) {
        return network.getBalance(headers);
    }

    @Override
    public Observable<BaseResponse<RecordsModel<FollowModel>>> getFollowsData(Map<String, String> headers, Map<String, String> params) {
        return network.getFollowsData(headers, params);
    }

    /**
     * The coin and wallet histories have the same shape, RecordsModel of WalletModel; only the
     * delegate method differs. Mixing them up would still compile, so the method name is the only
     * guard.
     */
    @Override
    public Observable<BaseResponse<RecordsModel<WalletModel>>> getCoinTransactionWallet(Map<String, String> headers, Map<String, String> params) {
        return network.getCoinTransactionWallet(headers, params);
    }

    @Override
    public Observable<BaseResponse<RecordsModel<WalletModel>>> getWalletTransactionWallet(Map<String, String> headers, Map<String, String> params) {
        return network.getWalletTransactionWallet(headers, params);
    }

    /**
     * Sends an avatar part and a nickname String in one call. Neither is checked here, so an empty
     * nickname or a null part reaches the delegate as is.
     */
    @Override
    public Observable<BaseResponse<String>> member(Map<String, String> headers, MultipartBody.Part avatar, String nickname) {
        return network.member(headers, avatar, nickname);
    }

    @Override
    public Observable<BaseResponse<PreviewModel>> getPreviewData(Map<String, String> headers) {
        return network.getPreviewData(headers);
    }

    @Override
    public Observable<BaseResponse<String>> getMember(Map<String, String> headers) {
        return network.getMember(headers);
    }

    @Override
    public Observable<BaseResponse<String>> getDynamicPrice(Map<String, String> headers) {
        return network.getDynamicPrice(headers);
    }

    @Override
    public Observable<BaseResponse<WithdrawSettingModel>> getWithdrawSetting(Map<String, String> headers) {
        return network.getWithdrawSetting(headers);
    }

    /**
     * Province and city lookups form a two-step chain: the parentId for getChildrenCity is a
     * String taken from a province returned here. This class does not check that link.
     */
    @Override
    public Observable<BaseResponse<List<ProvinceModel>>> getAllProvince(Map<String, String> headers) {
        return network.getAllProvince(headers);
    }

    @Override
    public Observable<BaseResponse<List<CityModel>>> getChildrenCity(Map<String, String> headers, String parentId) {
        return network.getChildrenCity(headers, parentId);
    }

    @Override
    public Observable<BaseResponse<LabelDataModel>> getLabel(Map<String, String> headers) {
        return network.getLabel(headers);
    }

    /**
     * The index int is forwarded with no range check.
     */
    @Override
    public Observable<BaseResponse<List<BannerModel>>> getBanner(Map<String, String> headers, int index) {
        return network.getBanner(headers, index);
    }

    @Override
    public Observable<BaseResponse<RecordsModel<CategoryModel>>> getCategory(Map<String, String> headers) {
        return network.getCategory(headers);
    }

    @Override
    public Observable<BaseResponse<RecordsModel<CategoryModel>>> getCategoryItem(Map<String, String> headers, int categoryId) {
        return network.getCategoryItem(headers, categoryId);
    }

    /**
     * The home, recommend and nearby feeds return ContentModel wrappers, while the member and own
     * dynamic lists below return RecordsModel. The wrapper comes from HttpDataSource and decides
     * how callers read the items.
     */
    @Override
    public Observable<BaseResponse<ContentModel<HomeUserInfoModel>>> getIndex(Map<String, String> headers, Map<String, String> params) {
        return network.getIndex(headers, params);
    }

    @Override
    public Observable<BaseResponse<ContentModel<DynamicBean>>> getRecommend(Map<String, String> headers, Map<String, String> params) {
        return network.getRecommend(headers, params);
    }

    @Override
    public Observable<BaseResponse<ContentModel<DynamicBean>>> getNearby(Map<String, String> headers, Map<String, String> params) {
        return network.getNearby(headers, params);
    }

    @Override
    public Observable<BaseResponse<MessageNoDynamicBean>> getDynamicNotMessage(Map<String, String> headers) {
        return network.getDynamicNotMessage(headers);
    }

    @Override
    public Observable<BaseResponse<String>> getSettingImgFire(Map<String, String> headers) {
        return network.getSettingImgFire(headers);
    }

    @Override
    public Observable<BaseResponse<RecordsModel<DynamicBean>>> getListByMemberId(Map<String, String> headers, Map<String, String> params) {
        return network.getListByMemberId(headers, params);
    }

    @Override
    public Observable<BaseResponse<ContentModel<DynamicBean>>> getListByLikeMemberIds(Map<String, String> headers, Map<String, String> params) {
        return network.getListByLikeMemberIds(headers, params);
    }

    @Override
    public Observable<BaseResponse<RecordsModel<DynamicBean>>> getMine(Map<String, String> headers, Map<String, String> params) {
        return network.getMine(headers, params);
    }

    @Override
    public Observable<BaseResponse<DynamicInfoModel>>getDetail(Map<String, String> headers, int dynamicId){
        return network.getDetail(headers,dynamicId);
    }

    @Override
    public Observable<BaseResponse<RecordsModel<DynamicCommentBean>>> getCommentList(Map<String, String> headers, Map<String, String> params){
        return network.getCommentList(headers,params);
    }

    /**
     * Text fields go as a map of RequestBody values and images as a list of MultipartBody parts.
     * The caller builds both, and they pass in the same order to the network source, so an empty
     * files list reaches the delegate unchanged.
     */
    @Override
    public Observable<BaseResponse<String>> dynamicRelease(Map<String, String> headers, Map<String, RequestBody> body, List<MultipartBody.Part> files){
        return network.dynamicRelease(headers,body,files);
    }

    @Override
    public Observable<BaseResponse<String>> setImgFire(Map<String, String> headers, String imgFire){
        return network.setImgFire(headers,imgFire);
    }

    @Override
    public Observable<BaseResponse<RecordsModel<BlackListModel>>> getBlackList(Map<String, String> headers, Map<String, String> params) {
        return network.getBlackList(headers, params);
    }

    /**
     * Liking and unliking are separate calls. Nothing here records whether an id is already liked,
     * so the caller decides which one to send.
     */
    @Override
    public Observable<BaseResponse<String>> markLike(Map<String, String> headers, int id) {
        return network.markLike(headers, id);
    }

    @Override
    public Observable<BaseResponse<String>> cancelMarkLike(Map<String, String> headers, int id) {
        return network.cancelMarkLike(headers, id);
    }

    @Override
    public Observable<BaseResponse<String>> deletePicById(Map<String, String> headers, int id) {
        return network.deletePicById(headers, id);
    }

    /**
     * There are two setPayAccount overloads: this one sends params only, and the next also sends a
     * file part. Each forwards to the overload with the same parameters on the network source.
     */
    @Override
    public Observable<BaseResponse<String>> setPayAccount(Map<String, String> headers, Map<String, String> params) {
        return network.setPayAccount(headers, params);
    }

    @Override
    public Observable<BaseResponse<String>> setPayAccount(Map<String, String> headers, Map<String, String> params, MultipartBody.Part filenames) {
        return network.setPayAccount(headers, params, filenames);
    }

    @Override
    public Observable<BaseResponse<String>> exchangeCm(Map<String, String> headers, String memberId) {
        return network.exchangeCm(headers, memberId);
    }

    @Override
    public Observable<BaseResponse<List<PayAccountModel>>> getPayAccounts(Map<String, String> headers) {
        return network.getPayAccounts(headers);
    }

    @Override
    public Observable<BaseResponse<String>> shareIncrease(Map<String, String> headers, int dynamicId) {
        return network.shareIncrease(headers, dynamicId);
    }

    @Override
    public Observable<BaseResponse<PromotionCodeModel>> getPromotionData(Map<String, String> headers) {
        return network.getPromotionData(headers);
    }

    @Override
    public Observable<BaseResponse<String>> uploadUserImg(Map<String, String> headers, MultipartBody.Part avatar) {
        return network.uploadUserImg(headers, avatar);
    }

    @Override
    public Observable<BaseResponse<String>> sendSmsByUpdatePhone(Map<String, String> headers, String phone, String betweenCode) {
        return network.sendSmsByUpdatePhone(headers, phone, betweenCode);
    }

    /**
     * count is forwarded beside the photo list. Nothing here checks that it equals photos.size(),
     * so keeping them in step is up to the caller.
     */
    @Override
    public Observable<BaseResponse<String>> uploadAlbum(Map<String, String> headers, List<MultipartBody.Part> photos, int count) {
        return network.uploadAlbum(headers, photos, count);
    }

    @Override
    public Observable<BaseResponse<String>> deleteDynamicComment(Map<String, String> headers, int commentId) {
        return network.deleteDynamicComment(headers, commentId);
    }

    @Override
    public Observable<BaseResponse<String>> deleteDynamic(Map<String, String> headers, int dynamicId) {
        return network.deleteDynamic(headers, dynamicId);
    }

    @Override
    public Observable<BaseResponse<String>> updateMember(Map<String, String> headers, Map<String, String> params) {
        return network.updateMember(headers, params);
    }

    /**
     * Comment likes use toMarkLike and cancelDynamicCommentLike, which are separate from markLike
     * and cancelMarkLike above. Each pair takes its own kind of int id.
     */
    @Override
    public Observable<BaseResponse<String>> toMarkLike(Map<String, String> headers, int commentId) {
        return network.toMarkLike(headers, commentId);
    }

    @Override
    public Observable<BaseResponse<DynamicCommentBean>> releaseComment(Map<String, String> headers, Map<String, String> params) {
        return network.releaseComment(headers, params);
    }

    @Override
    public Observable<BaseResponse<String>> cancelDynamicCommentLike(Map<String, String> headers, int commentId) {
        return network.cancelDynamicCommentLike(headers, commentId);
    }

    /**
     * destroyTime is an int forwarded as is, with no unit conversion or bounds check.
     */
    @Override
    public Observable<BaseResponse<String>> viewDestroyImg(Map<String, String> headers, int destroyTime) {
        return network.viewDestroyImg(headers, destroyTime);
    }

    @Override
    public Observable<BaseResponse<String>> uploadHeadImg(Map<String, String> headers, Map<String, String> params, MultipartBody.Part file) {
        return network.uploadHeadImg(headers, params, file);
    }

    /**
     * Two separate calls deal with the IM signature: getImSig takes params, and registerImSig
     * below takes only headers. The order they must be called in is not enforced here.
     */
    @Override
    public Observable<BaseResponse<String>> getImSig(Map<String, String> headers, Map<String, String> params) {
        return network.getImSig(headers, params);
    }

    /**
     * This is the one-argument getUserInfo overload, returning MyUserInfoModel. Nothing fetched
     * here is written into the session store, so fields like avatar or level are only updated if
     * the caller saves them.
     */
    @Override
    public Observable<BaseResponse<MyUserInfoModel>> getUserInfo(Map<String, String> headers) {
        return network.getUserInfo(headers);
    }

    @Override
    public Observable<BaseResponse<String>> withdrawApply(Map<String, String> headers, Map<String, String> params) {
        return network.withdrawApply(headers, params);
    }

    @Override
    public Observable<BaseResponse<String>> registerImSig(Map<String, String> headers) {
        return network.registerImSig(headers);
    }

    @Override
    public Observable<BaseResponse<String>> updatePhone(Map<String, String> headers, Map<String, String> params) {
        return network.updatePhone(headers, params);
    }

    @Override
    public Observable<BaseResponse<String>> viewWxNo(Map<String, String> headers, Map<String, String> params) {
        return network.viewWxNo(headers, params);
    }

    @Override
    public Observable<BaseResponse<String>> addBlacklist(Map<String, String> headers, String id) {
        return network.addBlacklist(headers,id);
    }

    @Override
    public Observable<BaseResponse<String>> getWithdrawRecord(Map<String, String> headers, Map<String, String> params) {
        return network.getWithdrawRecord(headers, params);
    }

    @Override
    public Observable<BaseResponse<String>> updatePassword(Map<String, String> headers, Map<String, String> params) {
        return network.updatePassword(headers, params);
    }

    @Override
    public Observable<BaseResponse<String>> saveJyPassword(Map<String, String> headers, Map<String, String> params) {
        return network.saveJyPassword(headers, params);
    }

    @Override
    public Observable<BaseResponse<List<FriendModel>>> getfriendData(Map<String, String> headers,  Map<String, String> params) {
        return  network.getfriendData(headers,params);
    }

    /**
     * This call's payload type is Integer, unlike the String payloads of most other calls here.
     * Changing it would have to match HttpDataSource.
     */
    @Override
    public Observable<BaseResponse<Integer>> uploadAuthFaceImg(Map<String, String> headers, Map<String, String> params) {
        return network.uploadAuthFaceImg(headers, params);
    }


    @Override
    public Observable<BaseResponse<String>> feedbackSubmit(Map<String, String> headers,  Map<String, String> params) {
        return  network.feedbackSubmit(headers,params);
    }

    /**
     * VIP plans come in a BasePaidPlansList wrapper, while getCoinPlans returns a plain List. The
     * two plan lists must be read differently.
     */
    @Override
    public Observable<BaseResponse<BasePaidPlansList<VipPlansModel>>> getVipPlans(Map<String, String> headers) {
        return network.getVipPlans(headers);
    }

    @Override
    public Observable<BaseResponse<String>> getVipTips(Map<String, String> headers) {
        return network.getVipTips(headers);
    }

    @Override
    public Observable<BaseResponse<String>> walletpayVip(Map<String, String> headers, int vipId) {
        return network.walletpayVip(headers, vipId);
    }

    @Override
    public Observable<BaseResponse<RecordsModel<SystemModel>>> getSystemMessage(Map<String, String> headers, Map<String, String> params) {
        return network.getSystemMessage(headers, params);
    }

    /**
     * Takes only headers, so what gets cleared is decided by the delegate and server. Nothing
     * local changes.
     */
    @Override
    public Observable<BaseResponse<String>> clearPointMessage(Map<String, String> headers) {
        return network.clearPointMessage(headers);
    }



    /**
     * A reset-password SMS can also be requested with sendresetSms, which takes a bare phone
     * String. This version takes a params map, and the two reach different delegate methods.
     */
    @Override
    public Observable<BaseResponse<String>> sendSmsByResetPassword(Map<String, String> headers, Map<String, String> params) {
        return network.sendSmsByResetPassword(headers, params);
    }

    @Override
    public Observable<BaseResponse<RecordsModel<LikeMessageModel>>> getLikeMessage(Map<String, String> headers, Map<String, String> params) {
        return network.getLikeMessage(headers, params);
    }

    @Override
    public Observable<BaseResponse<RecordsModel<MessageCommentModel>>> getCommentMessage(Map<String, String> headers, Map<String, String> params) {
        return network.getCommentMessage(headers, params);
    }

    @Override
    public Observable<BaseResponse<RecordsModel<AskMessageModel>>> getAskMessage(Map<String, String> headers, Map<String, String> params) {
        return network.getAskMessage(headers, params);
    }

    @Override
    public Observable<BaseResponse<RecordsModel<WalletMessageModel>>> getWalletMessage(Map<String, String> headers, Map<String, String> params) {
        return network.getWalletMessage(headers, params);
    }

    /**
     * All four payment calls take a plan id and a coupon id, and all return WxApiModel, including
     * the two alipay-named ones. couponId is forwarded with no check, so whatever value a caller
     * uses for no coupon reaches the server unchanged.
     */
    @Override
    public Observable<BaseResponse<WxApiModel>> rechargeCoin(Map<String, String> headers, int coinId, int couponId) {
        return network.rechargeCoin(headers, coinId, couponId);
    }

    @Override
    public Observable<BaseResponse<WxApiModel>> openVip(Map<String, String> headers, int vipId, int couponId) {
        return network.openVip(headers, vipId, couponId);
    }

    @Override
    public Observable<BaseResponse<WxApiModel>> alipayopenVip(Map<String, String> headers, int vipId, int couponId) {
        return network.alipayopenVip(headers, vipId, couponId);
    }

    @Override
    public Observable<BaseResponse<WxApiModel>> alipayrechargeCoin(Map<String, String> headers, int coinId, int couponId) {
        return network.alipayrechargeCoin(headers, coinId, couponId);
    }


    /**
     * Returns the current auth info. The related face upload, uploadAuthFaceImg, returns its
     * result as an Integer.
     */
    @Override
    public Observable<BaseResponse<AuthInfoModel>> getAuthInfo(Map<String, String> headers) {
        return network.getAuthInfo(headers);
    }

    /**
     * Takes an int id and forwards it. Which records are valid ids comes from getRemindIdentity,
     * but this method does not check that.
     */
    @Override
    public Observable<BaseResponse<String>> deleteRemindIdentity(Map<String, String> headers,int id) {
        return network.deleteRemindIdentity(headers,id);
    }

    @Override
    public Observable<BaseResponse<String>> applyIdentity(Map<String, String> headers,int memberId) {
        return network.applyIdentity(headers,memberId);
    }

    /**
     * The photo parts come before params here, while setPayAccount and uploadHeadImg put the file
     * last. Each order is fixed by HttpDataSource and passed through as written.
     */
    @Override
    public Observable<BaseResponse<String>> report(Map<String, String> headers, List<MultipartBody.Part> photos, Map<String, String> params) {
        return network.report(headers,photos,params);
    }

    @Override
    public  Observable<BaseResponse<String>> setAudit(Map<String, String> headers,  Map<String, String> params){
        return  network.setAudit(headers,params);
    }

    /**
     * The permission int is forwarded as is. The meaning of each value is set outside this class,
     * and no range check happens here.
     */
    @Override
    public  Observable<BaseResponse<String>> setPhotoAlbumPermission(Map<String, String> headers, int permission){
        return  network.setPhotoAlbumPermission(headers,permission);
    }

    @Override
    public Observable<BaseResponse<String>> settingPrivacy(Map<String, String> headers, Map<String, String> params){
        return network.settingPrivacy(headers,params);
    }


    /**
     * Returns a page of DynamicAskModel records. Entries from it are the ones deleteRemindIdentity
     * and auditIdentity act on, through separate calls.
     */
    @Override
    public Observable<BaseResponse<RecordsModel<DynamicAskModel>>> getRemindIdentity(Map<String, String> headers, Map<String, String> params){
        return network.getRemindIdentity(headers,params);
    }
    @Override
    public Observable<BaseResponse<RecordsModel<MmsCommentReplyListBean>>> getReplyList(Map<String, String> headers, Map<String, String> params){
        return network.getReplyList(headers,params);
    }

    @Override
    public Observable<BaseResponse<String>> auditIdentity(Map<String, String> headers, Map<String, String> params){
        return network.auditIdentity(headers,params);
    }

    /**
     * shareDynamic returns a DynamicShareBean, while shareIncrease above returns a String. Both
     * take the same int dynamic id but are separate server calls.
     */
    @Override
    public Observable<BaseResponse<DynamicShareBean>> shareDynamic(Map<String, String> headers, int dynamicId){
        return network.shareDynamic(headers,dynamicId);
    }

    @Override
    public Observable<BaseResponse<String>> viewFireImg(Map<String, String> headers, Map<String, String> params){
        return network.viewFireImg(headers,params);
    }

    @Override
    public Observable<BaseResponse<String>> viewImgClear(Map<String, String> headers){
        return network.viewImgClear(headers);
    }

    /**
     * Each message kind (like, ask, comment, system, wallet) has its own delete call keyed by an
     * int id. An id of the wrong kind is not caught here and goes to whichever delegate method was
     * called.
     */
    @Override
    public Observable<BaseResponse<String>> delLikeMessage(Map<String, String> headers, int id){
        return network.delLikeMessage(headers,id);
    }
    @Override
    public Observable<BaseResponse<String>> delAskMessage(Map<String, String> headers, int id){
        return network.delAskMessage(headers,id);
    }
    @Override
    public Observable<BaseResponse<String>> delCommentMessage(Map<String, String> headers, int id){
        return network.delCommentMessage(headers,id);
    }
    @Override
    public Observable<BaseResponse<String>> delSystemMessage(Map<String, String> headers, int id){
        return network.delSystemMessage(headers,id);
    }
    @Override
    public Observable<BaseResponse<String>> delWalletMessage(Map<String, String> headers, int id){
        return network.delWalletMessage(headers,id);
    }
    /**
     * A new reply comes back as a MmsCommentReplyListBean, just as releaseComment returns a
     * DynamicCommentBean. Callers can add it to a list they already show without fetching again.
     */
    @Override
    public Observable<BaseResponse<MmsCommentReplyListBean>> replyRelease(Map<String, String> headers, Map<String, String> params){
        return network.replyRelease(headers,params);
    }
    /**
     * The reply calls name their int parameter dynamicId but forward it unchanged to the network
     * source's reply methods. What id the server expects is set by HttpDataSource, not by this
     * name.
     */
    @Override
    public Observable<BaseResponse<String>> replyCancelMarkLike(Map<String, String> headers, int dynamicId){
        return network.replyCancelMarkLike(headers,dynamicId);
    }
    @Override
    public Observable<BaseResponse<String>> replyMarkLike(Map<String, String> headers, int dynamicId){
        return network.replyMarkLike(headers,dynamicId);
    }
    @Override
    public Observable<BaseResponse<String>> replyDelete(Map<String, String> headers, int dynamicId){
        return network.replyDelete(headers,dynamicId);
    }

}
