/*
 * Wraps a Retrofit-generated WebApi behind one shared instance so screens can call the server
 * without touching threads or JSON. Each public request method builds a Call from WebApi and
 * passes it, with the caller's CallBack and an optional result Type, to requestNetwork.
 * requestNetwork runs the call on a RequestNetworkTask. That task executes the call in the
 * background, then on the main thread checks the WebBaseModel envelope and hands the data to the
 * CallBack, either as a JSON string or as an object of the requested type. getOSSUploadToken is
 * the exception: it blocks the calling thread and returns its result directly. Failures reach
 * CallBack.onFailed, which by default shows a toast through the Context saved when the instance
 * was first created.
 */
package com.jalnomex.qtrunningbang.webapi;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.jalnomex.qtrunningbang.R;
import com.jalnomex.qtrunningbang.model.base.WebBaseModel;
import com.jalnomex.qtrunningbang.model.find.ExerciseSiteDataBean;
import com.jalnomex.qtrunningbang.model.find.ExerciseSiteTypeIdBean;
import com.jalnomex.qtrunningbang.model.find.NearbyActivityBean;
import com.jalnomex.qtrunningbang.model.find.NearbyActivityDetailsBean;
import com.jalnomex.qtrunningbang.model.find.NearbyActivityDetailsComment;
import com.jalnomex.qtrunningbang.model.find.OfficialBean;
import com.jalnomex.qtrunningbang.model.find.SiteCommentsBean;
import com.jalnomex.qtrunningbang.model.find.SiteDetailsBean;
import com.jalnomex.qtrunningbang.model.find.club.ClubDetailModel;
import com.jalnomex.qtrunningbang.model.find.club.ClubFightNotifyModel;
import com.jalnomex.qtrunningbang.model.find.club.SportValueModel;
import com.jalnomex.qtrunningbang.model.find.nearbyactivity.ActivityMemberBean;
import com.jalnomex.qtrunningbang.model.find.nearbyactivity.MemberAuditDataBean;
import com.jalnomex.qtrunningbang.model.find.nearbyactivity.MyActivityBean;
import com.jalnomex.qtrunningbang.model.find.peipao.PeiPaoBean;
import com.jalnomex.qtrunningbang.model.find.peipao.PeiPaoCommentBean;
import com.jalnomex.qtrunningbang.model.find.peipao.PeiPaoDetailsBean;
import com.jalnomex.qtrunningbang.model.message.GroupDetailModel;
import com.jalnomex.qtrunningbang.model.message.GroupMemberModel;
import com.jalnomex.qtrunningbang.model.message.GroupNotifyModel;
import com.jalnomex.qtrunningbang.model.message.GroupRetModel;
import com.jalnomex.qtrunningbang.model.message.MyPraiseAndCommentPageBean;
import com.jalnomex.qtrunningbang.model.message.PraiseAndCommentPageBean;
import com.jalnomex.qtrunningbang.model.message.ServerMessageDataBean;
import com.jalnomex.qtrunningbang.model.nearby.DynamicBean;
import com.jalnomex.qtrunningbang.model.nearby.DynamicCommentGetZero;
import com.jalnomex.qtrunningbang.model.nearby.DynamicDetailsDataBean;
import com.jalnomex.qtrunningbang.model.nearby.ExpertDataBean;
import com.jalnomex.qtrunningbang.model.nearby.NearbyExpertBean;
import com.jalnomex.qtrunningbang.model.nearby.RecommendExpertBean;
import com.jalnomex.qtrunningbang.model.profile.EveryDaySportRecordBean;
import com.jalnomex.qtrunningbang.model.profile.HomeDataBean;
import com.jalnomex.qtrunningbang.model.profile.ProfileDateBean;
import com.jalnomex.qtrunningbang.model.profile.RunRankingBean;
import com.jalnomex.qtrunningbang.model.profile.SportRecordBean;
import com.jalnomex.qtrunningbang.model.profile.UserBlackDataBean;
import com.jalnomex.qtrunningbang.model.profile.UserFlowersDeailsBean;
import com.jalnomex.qtrunningbang.model.profile.UserGoldBean;
import com.jalnomex.qtrunningbang.model.profile.UserHonorBean;
import com.jalnomex.qtrunningbang.model.profile.UserHonorImageDataBean;
import com.jalnomex.qtrunningbang.model.profile.UserMedalDataBean;
import com.jalnomex.qtrunningbang.model.profile.UserRedBagDataBean;
import com.jalnomex.qtrunningbang.model.profile.UserRedBagRecordRowsBean;
import com.jalnomex.qtrunningbang.model.profile.UserTradeDetailRowsBean;
import com.jalnomex.qtrunningbang.model.profile.UserVipBean;
import com.jalnomex.qtrunningbang.model.profile.UserWealthDataBean;
import com.jalnomex.qtrunningbang.model.profile.UserdateDetailsBean;
import com.jalnomex.qtrunningbang.model.profile.VersionUpdateDataBean;
import com.jalnomex.qtrunningbang.model.r.competitive.ChallengeMessageBean;
import com.jalnomex.qtrunningbang.model.r.competitive.ChallengeMessageDetailsBean;
import com.jalnomex.qtrunningbang.model.r.competitive.ChallengeRankingBean;
import com.jalnomex.qtrunningbang.model.r.competitive.CompetitiveFragmentBean;
import com.jalnomex.qtrunningbang.model.r.competitive.MyFlowersNumsBean;
import com.jalnomex.qtrunningbang.model.r.competitive.NearbyUserPageBean;
import com.jalnomex.qtrunningbang.model.r.competitive.PopularityRankingBean;
import com.jalnomex.qtrunningbang.model.r.competitive.RandomOpponentBean;

import java.lang.reflect.Type;
import java.util.List;

import retrofit.Call;
import retrofit.GsonConverterFactory;
import retrofit.Retrofit;

/**
 * Holds one Retrofit client and one WebApi proxy for the whole process, built lazily by
 * getInstance. Instance methods only assemble a Call and a result type. The threading, envelope
 * checking and JSON binding live in RequestNetworkTask, so a new endpoint needs a WebApi method
 * plus a thin wrapper here that chooses the type its callback should receive.
 */
public class WebService {
    /**
     * volatile is what makes the double-checked locking in getInstance correct. Without it,
     * another thread could see a non-null reference to an instance whose constructor writes are
     * not yet visible.
     */
    private static volatile WebService mWebService;
    /**
     * Static so the static nested CallBack can show toasts and read string resources without its
     * own Context. It is written only by the constructor, so it keeps whichever Context the first
     * getInstance call supplied.
     */
    private static Context mContext;
    /**
     * Proxy generated by Retrofit from the WebApi interface. Each of its methods returns a fresh
     * Call, which is why every wrapper builds a new one per request instead of reusing one.
     */
    private WebApi mWebApi;

    /**
     * Base for every endpoint in WebApi. Retrofit resolves relative paths against it, so keep the
     * trailing slash. The system property qtrunningbang.server points it at another server.
     */
    private static final String URL = System.getProperty("qtrunningbang.server", "https://api.sportsapp.example/");

    /**
     * Private so that getInstance is the only way in. The Retrofit builder runs once here, and
     * every later request shares the same base URL and converter.
     */
    private WebService(Context context) {
        mContext = context;
        // The Gson converter parses every response body into WebBaseModel, the envelope type that
        // all WebApi methods in this file declare as Call<WebBaseModel>.
        Retrofit retrofit = new Retrofit
                .Builder()
                .baseUrl(URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // Retrofit reads the annotations on WebApi and returns an implementation, so a path or
        // parameter mistake there surfaces only when that method is called or executed.
        mWebApi = retrofit.create(WebApi.class);
    }

    /**
     * The context argument matters only on the first call, which creates the instance and stores
     * it in mContext. On every later call it is ignored, so passing a different Context afterwards
     * changes nothing.
     */
    public static WebService getInstance(Context context) {
        // This unsynchronized check is the fast path: once the instance exists, callers skip the
        // lock entirely.
        if (mWebService == null) {
            synchronized (WebService.class) {
                // Re-checking under the lock stops two threads that both passed the first check
                // from each building a Retrofit client. The second thread to enter finds the field
                // already set.
                if (mWebService == null) {
                    // The assignment to the volatile field happens only after the constructor has
                    // finished, so readers on the fast path never see a half-built instance.
                    mWebService = new WebService(context);
                }
            }
        }
        return mWebService;
    }

    /**
     * Wraps one Call in a new RequestNetworkTask and starts it. A null type means the callback
     * receives the data re-serialized as a JSON string. A Class or a TypeToken type means it
     * receives the data bound to that type. AsyncTask.execute must be called from the main thread,
     * so the public wrappers that call this inherit that precondition.
     */
    private void requestNetwork(Call<WebBaseModel> task, CallBack callBack, Type type) {
        (new RequestNetworkTask(task, callBack, type)).execute();
    }

    /**
     * Unlike the other requests, this one runs synchronously on the caller's thread and returns
     * its result rather than using a CallBack. On Android a network call on the main thread
     * throws, and the catch below turns that into a null return, so this is meant for a background
     * thread.
     */
    public String getOSSUploadToken() {
        try {
            Call<WebBaseModel> task = mWebApi.getOSSUploadToken();
            // Blocks until the response arrives. body() is null when the response could not be
            // parsed or was unsuccessful, and the next use of model then throws into the catch
            // block.
            WebBaseModel model = task.execute().body();
            Gson gson = new GsonBuilder().create();
            // Only the data part of the envelope is returned, re-serialized as JSON. The code
            // field is not checked here, so a non-success envelope still yields whatever its data
            // serializes to. If data is null, Gson produces the text "null", not a null reference.
            String token = gson.toJson(model.getData());
            return token;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The null type in requests like this one sends the callback a JSON string of the data field,
     * which the caller parses itself or ignores.
     */
    public void sendVerifyCode(String phoneNumber, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.sendVerifyCode(phoneNumber);
        requestNetwork(task, callBack, null);
    }

    public void submitVerifyCode(String code, String phoneNumber, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.submitVerifyCode(code, phoneNumber);
        requestNetwork(task, callBack, null);
    }

    /**
     * All profile fields go to the server in a single request. This class does no validation, so
     * empty or null strings are passed straight to WebApi.signUp.
     */
    public void signUp(String passWord, String phone, String name, int sex,
                              String birthday, String photo, String location, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.signUp(passWord, phone, name, sex, birthday,
                photo, location);
        requestNetwork(task, callBack, null);
    }

    /**
     * The same null-type pattern applies: on success the caller gets the data field as a JSON
     * string and decides how to read the login result.
     */
    public void login(String phone, String password, String token, int from, String did,
                             String longitude, String latitude, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.login(phone, password, token, from, did, longitude, latitude);
        requestNetwork(task, callBack, null);
    }

    public void thirdPartLogin(String openId, String type, String token, int from,
                                      String did, String longitude, String latitude, String nickName,
                                      String headUrl, String sex, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.thirdPartLogin(openId, type, token, from, did,
                longitude, latitude, nickName, headUrl, sex);
        requestNetwork(task, callBack, null);
    }

    public void findPasswordSendVerifyCode(String phone, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.findPasswordSendVerifyCode(phone);
        requestNetwork(task, callBack, null);
    }

    public void findPasswordSubmitVerifyCode(String phone, String verifyCode, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.findPasswordSubmitVerifyCode(phone, verifyCode);
        requestNetwork(task, callBack, null);
    }

    public void resetPassword(String phone, String password, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.resetPassword(phone, password);
        requestNetwork(task, callBack, null);
    }

    /**
     * Coordinates are passed as strings, exactly as received, so their format is whatever the
     * caller produced.
     */
    public void createClub(int userId, String clubName, int clubType, String clubDes, String imgUrl,
            String clubSlogan, String longitude, String latitude, String clubAddress,
            String ecId, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.createClub(userId, clubName, clubType, clubDes, imgUrl, clubSlogan,
                longitude, latitude, clubAddress, ecId);
        requestNetwork(task, callBack, null);
    }

    public void myClub(int userId, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.myClub(userId);
        requestNetwork(task, callBack, null);
    }

    public void clubMembers(int clubId, int userId, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.clubMembers(clubId, userId);
        requestNetwork(task, callBack, null);
    }

    public void editClubInfo(int clubId, String clubName, int clubType, String clubSlogan, String clubIntroduce,
            String clubNotice, String clubAddress, String longitude, String latitude, String clubImgUrl,
            String clubBackground, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.editClubInfo(clubId, clubName, clubType, clubSlogan, clubIntroduce,
                clubNotice, clubAddress, longitude, latitude, clubImgUrl, clubBackground);
        requestNetwork(task, callBack, null);
    }

    public void dismissClub(int clubId, int userId, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.dismissClub(clubId, userId);
        requestNetwork(task, callBack, null);
    }

    public void reportClub(int userId, int clubId, int reportType, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.reportClub(userId, clubId, reportType);
        requestNetwork(task, callBack, null);
    }

    public void quitClub(int userId, int clubId, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.quitClub(userId, clubId);
        requestNetwork(task, callBack, null);
    }

    /**
     * The fixed value 3 goes to WebApi.inviteToClub as the request-code argument, in third
     * position after clubId. Callers cannot override it.
     */
    public void inviteToClub(int userId, int clubId, int adminId, CallBack callBack) {
        int requestCode = 3;
        Call<WebBaseModel> task = mWebApi.inviteToClub(userId, clubId, requestCode, adminId);
        requestNetwork(task, callBack, null);
    }

    /**
     * The fixed value 6 is passed as the request-code argument. Here it goes last, after adminId,
     * which is the order WebApi.agreeInviteJoinClub takes.
     */
    public void agreeInviteJoinClub(int userId, int clubId, int adminId, CallBack callBack) {
        int requestCode = 6;
        Call<WebBaseModel> task = mWebApi.agreeInviteJoinClub(userId, clubId, adminId, requestCode);
        requestNetwork(task, callBack, null);
    }

    public void yueZhan(String token, int fightType, String startTime, String endTime, int clubType,
            int num, String address, String phone, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.yueZhan(token, fightType, startTime, endTime, clubType, num,
                address, phone);
        requestNetwork(task, callBack, null);
    }

    /**
     * Paging values pass through unchanged. The page numbering base is decided by the server, not
     * by this class.
     */
    public void acceptChallengeList(int page, int rows, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.acceptChallengeList(page, rows);
        requestNetwork(task, callBack, null);
    }

    public void acceptChallenge(int cfdId, int userId, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.acceptChallenge(cfdId, userId);
        requestNetwork(task, callBack, null);
    }

    /**
     * The TypeToken subclass keeps the List element type at runtime despite erasure. The callback
     * therefore receives a List of ClubFightNotifyModel rather than untyped maps; a plain
     * List.class could not carry that.
     */
    public void clubFightNotifyList(int userId, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.clubFightNotifyList(userId);
        requestNetwork(task, callBack, new TypeToken<List<ClubFightNotifyModel>>() {}.getType());
    }

    /**
     * Passing a Class asks RequestNetworkTask to bind the data to one ClubFightNotifyModel. If the
     * server sends a list here instead, binding fails and onFailed(null) is called.
     */
    public void clubFightDetail(int detailId, int userId, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.clubFightDetail(detailId, userId);
        requestNetwork(task, callBack, ClubFightNotifyModel.class);
    }

    public void cancelClubFight(int detailId, String token, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.cancelClubFight(detailId, token);
        requestNetwork(task, callBack, null);
    }

    public void clubDetail(int clubId, int userId, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.clubDetail(clubId, userId);
        requestNetwork(task, callBack, ClubDetailModel.class);
    }

    /**
     * The fixed value 1 is passed as the request code, placed between clubId and msg.
     */
    public void applyJoinClub(int userId, int clubId, String msg, CallBack callBack) {
        int requestCode = 1;
        Call<WebBaseModel> task = mWebApi.applyJoinClub(userId, clubId, requestCode, msg);
        requestNetwork(task, callBack, null);
    }

    /**
     * This uses the same element type as loadGroupNotify, so both lists can be handled by the same
     * model class.
     */
    public void clubNotify(int userId, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.clubNotify(userId);
        requestNetwork(task, callBack, new TypeToken<List<GroupNotifyModel>>() {}.getType());
    }

    public void sendFlower(int userId, int clubId, int count, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.sendFlower(userId, clubId, count);
        requestNetwork(task, callBack, null);
    }

    public void sportValueDetail(int userId, int clubId, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.sportValueDetail(userId, clubId);
        requestNetwork(task, callBack, SportValueModel.class);
    }

    /**
     * The fixed value 5 is passed as the request code, after adminId.
     */
    public void agreeApplyJoinClub(int applyId, int clubId, int adminId, CallBack callBack) {
        int requestCode = 5;
        Call<WebBaseModel> task = mWebApi.agreeApplyJoinClub(applyId, clubId, adminId, requestCode);
        requestNetwork(task, callBack, null);
    }

    public void clearGroupMessage(int userId, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.clearGroupMsg(userId);
        requestNetwork(task, callBack, null);
    }

    public void declineApplyJoinGroup(int groupId, int userId, String messageContent, int adminId, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.declineApplyJoinGroup(groupId, userId, messageContent, adminId);
        requestNetwork(task, callBack, null);
    }

    public void declineInviteJoinGroup(int groupId, int userId, int adminId, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.declineInviteJoinGroup(groupId, userId, adminId);
        requestNetwork(task, callBack, null);
    }

    public void clearClubNotify(int userId, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.clearClubNotify(userId);
        requestNetwork(task, callBack, null);
    }

    public void declineClubJoin(int userId, int clubId, int type, int adminId, String msg,
            CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.declineClubJoin(userId, clubId, type, adminId, msg);
        requestNetwork(task, callBack, null);
    }

    /**
     * The data is bound to a List of ExpertDataBean through a TypeToken. Latitude comes before
     * longitude here, and that order is what is handed to WebApi.daRenRecommend.
     */
    public void daRenRecommend(String token, String latitude, String longitude, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.daRenRecommend(token, latitude, longitude);
        requestNetwork(task, callBack, new TypeToken<List<ExpertDataBean>>() {}.getType());
    }

    public void clubList(String latitude, String longitude, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.clubList(latitude, longitude);
        requestNetwork(task, callBack, null);
    }

    public void loadContacts(String token, String longitude, String latitude, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.loadContacts(token, longitude, latitude);
        requestNetwork(task, callBack, null);
    }

    public void agreeJoinGroup(int groupId, int userId, int adminId, int isApply, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.agreeJoinGroup(groupId, userId, adminId, isApply);
        requestNetwork(task, callBack, null);
    }

    public void loadRecommendFriends(int userId, String longitude, String latitude, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.loadRecommendFriends(userId, longitude, latitude);
        requestNetwork(task, callBack, null);
    }

    public void friendRequest(int myId, int otherId, String text, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.friendRequest(myId, otherId, text);
        requestNetwork(task, callBack, null);
    }

    public void newFriends(int id, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.newFriends(id);
        requestNetwork(task, callBack, null);
    }

    public void agreeFriendRequest(int userId, int otherId, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.agreeFriendRequest(userId, otherId);
        requestNetwork(task, callBack, null);
    }

    public void follow(int userId, int otherId, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.follow(userId, otherId);
        requestNetwork(task, callBack, null);
    }

    public void loadMyFollows(String token, int rows, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.loadMyFollows(token, rows);
        requestNetwork(task, callBack, null);
    }

    public void loadMyFollowers(int userId, int rows, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.loadMyFollowers(userId, rows);
        requestNetwork(task, callBack, null);
    }

    /**
     * The data is bound to one GroupRetModel object rather than a list.
     */
    public void loadGroup(int userId, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.loadGroup(userId);
        requestNetwork(task, callBack, GroupRetModel.class);
    }

    public void createGroup(int userId, String picUrl, String type, String des, String groupId,
            String name, String location, String longitude, String latitude, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.createGroup(userId, picUrl, type, des, groupId, name,
                location, longitude, latitude);
        requestNetwork(task, callBack, null);
    }

    public void searchGroup(String longitude, String latitude, String keyword, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.searchGroup(longitude, latitude, keyword);
        requestNetwork(task, callBack, null);
    }

    public void requestJoinGroup(int groupId, int userId, int notify, String info, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.requestJoinGroup(groupId, userId, notify, info);
        requestNetwork(task, callBack, null);
    }

    public void loadGroupDetailInfo(int groupId, int userId, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.loadGroupDetailInfo(groupId, userId);
        requestNetwork(task, callBack, GroupDetailModel.class);
    }

    /**
     * The data is bound to a List of GroupMemberModel through a TypeToken.
     */
    public void loadGroupMembers(int groupId, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.loadGroupMembers(groupId);
        requestNetwork(task, callBack, new TypeToken<List<GroupMemberModel>>() {}.getType());
    }

    public void loadGroupNotify(int userId, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.loadGroupNotify(userId);
        requestNetwork(task, callBack, new TypeToken<List<GroupNotifyModel>>() {}.getType());
    }

    public void reportGroup(int userId, int groupId, int why, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.reportGroup(userId, groupId, why);
        requestNetwork(task, callBack, null);
    }

    public void quitGroup(int userId, int groupId, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.quitGroup(userId, groupId);
        requestNetwork(task, callBack, null);
    }

    public void deleteGroup(int userId, int groupId, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.deleteGroup(userId, groupId);
        requestNetwork(task, callBack, null);
    }

    public void inviteFriendToGroup(int userId, int groupId, int adminId, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.inviteFriendToGroup(userId, groupId, adminId);
        requestNetwork(task, callBack, null);
    }

    public void postDynamic(String lng, String lat, String publishContent, int showGroup,
                                    String big_url, String token, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.postDynamic(lng, lat, publishContent, showGroup,
                big_url, token);
        requestNetwork(task, callBack, null);
    }

    /**
     * The paging values and the friends flag pass through untouched. The callback receives a
     * single DynamicBean, so paging data must live inside that object.
     */
    public void getDynamicList(String lat, String lng, String token,
                                     int friends, int page, int rows, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.getDynamicList(lat, lng, token, friends, page, rows);
        requestNetwork(task, callBack,DynamicBean.class);
    }

    public void getPersonalDynamicList(String token, String userId, int page, int rows, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.getPersonalDynamicList(token, userId, page, rows);
        requestNetwork(task, callBack, DynamicBean.class);
    }

    /**
     * WebApi.getDynamicDetail takes the id before the token, which is how it is called here. This
     * method's own parameters list the token first, so keep both orders in mind when editing
     * either signature.
     */
    public void getDynamicDetail(String lng, String lat, String token,
                                        int id, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.getDynamicDetail(lng, lat, id, token);
        requestNetwork(task, callBack,DynamicDetailsDataBean.class);
    }

    /**
     * The data is bound to DynamicCommentGetZero for each page requested.
     */
    public void getDynamicComment(int id, int page, int rows, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.getDynamicComment(id, page, rows);
        requestNetwork(task, callBack, DynamicCommentGetZero.class);
    }

    public void addDynamicComment(int dynamicId, String commetContent, int fatherCommentId, int send_user_id,
                                         String token, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.addDynamicComment(dynamicId, commetContent, fatherCommentId,
                send_user_id, token);
        requestNetwork(task, callBack, null);
    }

    public void addBlackBook(String blackUserId, String phone, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.addBlackBook(blackUserId, phone);
        requestNetwork(task, callBack, null);
    }

    public void addBlackDynamic(int blackDynamicId, String token, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.addBlackDynamic(blackDynamicId, token);
        requestNetwork(task, callBack, null);
    }

    public void addDynamicReport(int reportedUserId, int reportedDynamicId, String reportRemark, String token,
                                 CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.addDynamicReport(reportedUserId, reportedDynamicId, reportRemark, token);
        requestNetwork(task, callBack, null);
    }

    public void getSiteList(String lng, String lat, int page, int pageSize, String type_detail_id, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.getSiteList(lng, page, lat, pageSize, type_detail_id);
        requestNetwork(task, callBack, ExerciseSiteDataBean.class);
    }

    /**
     * The site id is sent as a String, while getSiteCommentList takes an int id for the same kind
     * of lookup.
     */
    public void getSiteDetails(String id, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.getSiteDetails(id);
        requestNetwork(task, callBack, SiteDetailsBean.class);
    }
    public void getSiteCommentList(int id, int page, int pageSize, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.getSiteComment(id, page, pageSize);
        requestNetwork(task, callBack, SiteCommentsBean.class);
    }

    public void addSiteComment(int Id, String token, int commentRate, String commentContent, String commentPic,
                                     CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.addSiteComment(Id, token, commentRate, commentContent, commentPic);
        requestNetwork(task, callBack, null);
    }
    /**
     * The data is bound to one OfficialBean object for the page requested.
     */
    public void getOfficialCompetitionList(int page, int rows, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.getOfficialCompetitionList(page,rows);
        requestNetwork(task, callBack, OfficialBean.class);
    }

    public void postLike(int dynamicId,String token,int send_user_id, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.postLike(dynamicId,token,send_user_id);
        requestNetwork(task,callBack,null);

    }
    public void getPeiPaoList(String lng, String lat, String token, int page, int rows, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.getPeiPaoList(lng, lat, token, page, rows);
        requestNetwork(task, callBack, PeiPaoBean.class);
    }

    public void getqueryNonstrikerById(int user_id, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.getqueryNonstrikerById(user_id);
        requestNetwork(task, callBack, PeiPaoDetailsBean.class);
    }

    public void getqueryNonstrikerCommentById(int user_id, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.getqueryNonstrikerCommentById(user_id);
        requestNetwork(task, callBack, PeiPaoCommentBean.class);
    }

    /**
     * Forwards every field to WebApi.applyForPeiPaoTeacher in the same order. The seven time slots
     * are separate parameters, so adding or removing one means changing this signature, the call
     * and WebApi together.
     */
    public void postPeiPaoTeacher(String token, String big_url, String escorter_name,
                                       String card_no, int escorter_age, String escorter_height,
                                       String escorter_weight, String escorter_introduce, String addrs, String time_slot1,
                                       String time_slot2, String time_slot3, String time_slot4, String time_slot5,
                                       String time_slot6, String time_slot7, String lng, String lat, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.applyForPeiPaoTeacher(token,big_url,escorter_name,
                card_no,escorter_age, escorter_height, escorter_weight,escorter_introduce,addrs,time_slot1,time_slot2,
                time_slot3,time_slot4,time_slot5,time_slot6,time_slot7,lng,lat);
        requestNetwork(task, callBack, null);
    }
    public void getNearbyActivityList(String lng, String lat, int page, int rows, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.getNearbyActivityList(lng, lat, page, rows);
        requestNetwork(task, callBack, NearbyActivityBean.class);
    }
    /**
     * The data is bound to one NearbyActivityDetailsBean object.
     */
    public void getNearbyActivityDeatil(int id, String token, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.getNearbyActivityDeatil(id, token);
        requestNetwork(task, callBack, NearbyActivityDetailsBean.class);
    }
    /**
     * The null type means the member list reaches the callback as raw JSON text rather than a
     * typed object.
     */
    public void getActivityUserList(int id, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.getActivityUserList(id);
        requestNetwork(task, callBack, null);
    }

    public void getActivityComment(int id, int page, int rows, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.getActivityComment(id, page, rows);
        requestNetwork(task, callBack, NearbyActivityDetailsComment.class);
    }
    /**
     * The token alone identifies the user. The data is bound to HomeDataBean.
     */
    public void getUserDateInfo(String token, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.getUserDataInfo(token);
        requestNetwork(task, callBack, HomeDataBean.class);
    }
    public void queryUserGoldDetail(String token, int page, int rows, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.queryUserGoldDetail(token, page, rows);
        requestNetwork(task, callBack, UserGoldBean.class);
    }
    public void queryFlowerDetail(String token, int page, int rows, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.queryFlowerDetail(token, page, rows);
        requestNetwork(task, callBack, UserFlowersDeailsBean.class);
    }
    /**
     * This is a paged request whose data is bound directly to a List of UserBlackDataBean through
     * a TypeToken.
     */
    public void queryBlacklistPageBean(String token, int page, int rows, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.queryBlacklistPageBean(token,page,rows);
        requestNetwork(task, callBack, new TypeToken<List<UserBlackDataBean>>() {}.getType());
    }
    public void updateBlacklist(int id, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.updateBlacklist(id);
        requestNetwork(task, callBack, null);
    }
    public void insertFeedback(String token, String content_info, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.insertFeedback(token,content_info);
        requestNetwork(task, callBack, null);
    }
    public void updatePassword(String token, String oldPwd, String newPwd, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.updatePassword(token,oldPwd,newPwd);
        requestNetwork(task, callBack, null);
    }
    /**
     * As with the other null-type calls, the callback's onSuccess receives the data field as a
     * JSON string, which may be the text "null".
     */
    public void exitAccount(String token, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.exitAccount(token);
        requestNetwork(task, callBack, null);
    }

    /**
     * Similar honor queries differ in result shape: this one yields a List of
     * UserHonorImageDataBean, queryUserHonor a single UserHonorBean, and queryUserMedal a List of
     * UserMedalDataBean.
     */
    public void queryUserHonorImage(String token, int imageType, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.queryUserHonorImage(token,imageType);
        requestNetwork(task, callBack, new TypeToken<List<UserHonorImageDataBean>>() {}.getType());
    }

    public void queryUserHonor(String token, int imageType, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.queryUserHonor(token,imageType);
        requestNetwork(task, callBack, UserHonorBean.class);
    }

    public void queryUserMedal(String token, int imageType, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.queryUserMedal(token,imageType);
        requestNetwork(task, callBack, new TypeToken<List<UserMedalDataBean>>() {}.getType());
    }

    public void queryRunStepCount(String token, int type, int page, int rows, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.queryRunStepCount(token,type,page,rows);
        requestNetwork(task, callBack, RunRankingBean.class);
    }

    public void queryUserVipExplain(String token, int type, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.queryUserVipExplain(token,type);
        requestNetwork(task, callBack, UserVipBean.class);
    }

    /**
     * sendFlower above targets a club through WebApi.sendFlower. This method targets a user by
     * receiveUserId and authenticates with a token.
     */
    public void sendFlowers(String token, int receiveUserId, int flowers, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.sendFlowers(token,receiveUserId,flowers);
        requestNetwork(task, callBack, null);
    }


    public void querySportsDetailsByTime(String token, int index, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.querySportsDetailsByTime(token,index);
        requestNetwork(task, callBack, SportRecordBean.class);
    }

    /**
     * The date string goes to the server unchanged. The result is a List of
     * EveryDaySportRecordBean for that date.
     */
    public void queryEveryDaySports(String token, String date, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.queryEveryDaySports(token,date);
        requestNetwork(task, callBack, new TypeToken<List<EveryDaySportRecordBean>>() {}.getType());
    }
    public void queryUserWealth(String token, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.queryUserWealth(token);
        requestNetwork(task, callBack, UserWealthDataBean.class);
    }
    /**
     * The data is bound to a List of UserTradeDetailRowsBean, the rows only, with no paging
     * wrapper object.
     */
    public void queryTransactionDetailPageBean(String token, int page, int rows, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.queryTransactionDetailPageBean(token,page,rows);
        requestNetwork(task, callBack, new TypeToken<List<UserTradeDetailRowsBean>>() {}.getType());
    }
    public void queryRedPacketsInfo(String token, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.queryRedPacketsInfo(token);
        requestNetwork(task, callBack, UserRedBagDataBean.class);
    }
    /**
     * The type filter and paging values are forwarded. The data binds to a List of
     * UserRedBagRecordRowsBean.
     */
    public void queryRedPacketsPage(String token, int type, int page, int rows, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.queryRedPacketsPage(token,type, page,rows);
        requestNetwork(task, callBack, new TypeToken<List<UserRedBagRecordRowsBean>>() {}.getType());
    }

    public void addAttention(int userId, int userConcernId, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.addAttention(userId,userConcernId);
        requestNetwork(task, callBack, null);
    }

    public void cancleAttention(int userId, int userConcernId, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.cancelAttention(userId,userConcernId);
        requestNetwork(task, callBack, null);
    }

    public void setDailyTargetSteps(String token, String time, int steps, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.setDailyTargetSteps(token,time,steps);
        requestNetwork(task, callBack, null);
    }

    /**
     * Every measured value except the step count is sent as a String, so formatting such as
     * decimal places is the caller's job. runStepCount is the only int.
     */
    public void setSportsDetailsData(String token, String sportsType, String mileageCount,
                                     String caloriesCount, String hourCount, String averageSpeed,
                                     String tempoRunPace, String sportsTrajectoryUrl, String sportsDateMD,
                                     String sportsDateHM, int runStepCount, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.setSportsDetailsData(token,sportsType,mileageCount,
                caloriesCount,hourCount,averageSpeed,tempoRunPace,sportsTrajectoryUrl,sportsDateMD,sportsDateHM,runStepCount);
        requestNetwork(task, callBack, null);
    }

    public void getChallengeUserInfo(String token, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.getChallengeUserInfo(token);
        requestNetwork(task, callBack, CompetitiveFragmentBean.class);
    }

    /**
     * Takes no user argument. The data is bound to RandomOpponentBean.
     */
    public void getRandomOpponent(CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.getRandomOpponent();
        requestNetwork(task, callBack, RandomOpponentBean.class);
    }

    /**
     * Both this method and getChallengeFirendsUserInfo bind to NearbyUserPageBean, so one adapter
     * can show either list.
     */
    public void getChallengeNearbyUserInfo(String token, int page, String lat, String lng, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.getChallengeNearbyUserInfo(token,page,lat,lng);
        requestNetwork(task, callBack, NearbyUserPageBean.class);
    }

    public void getChallengeFirendsUserInfo(String token, int page, String lat, String lng, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.getChallengeFirendsUserInfo(token,page,lat,lng);
        requestNetwork(task, callBack, NearbyUserPageBean.class);
    }

    public void getChallengeRankingInfo(String token, int page, int rows, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.getChallengeRankingInfo(token,page,rows);
        requestNetwork(task, callBack, ChallengeRankingBean.class);
    }

    public void getPopularityRankingInfo(String token, int page, int rows, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.getPopularityRankingInfo(token,page,rows);
        requestNetwork(task, callBack, PopularityRankingBean.class);
    }

    public void getChallengeMessageInfo(String token, int page, int rows, String lat, String lng, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.getChallengeMessageInfo(token,page,rows,lat,lng);
        requestNetwork(task, callBack, ChallengeMessageBean.class);
    }

    public void getChallengeMessageDetailsInfo(String token, String challengeId, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.getChallengeMessageDetailsInfo(token,challengeId);
        requestNetwork(task, callBack, ChallengeMessageDetailsBean.class);
    }

    public void sendUserFlowers(String token, int userId, int flowerNum, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.sendUserFlowers(token,userId,flowerNum);
        requestNetwork(task, callBack, null);

    }

    /**
     * The data is bound to MyFlowersNumsBean.
     */
    public void MyFlowersNums(String token, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.MyFlowersNums(token);
        requestNetwork(task, callBack, MyFlowersNumsBean.class);

    }

    public void ChangeMessageStatus(String mgsResult, String mgsId, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.ChangeMessageStatus(mgsResult,mgsId);
        requestNetwork(task, callBack, null);
    }

    /**
     * Forwards seventeen activity fields to WebApi.insertActivity in the same order they are
     * declared here. Most are Strings, so times, costs and the audit flag are sent as the caller
     * formatted them.
     */
    public void createActivity(String activity_detail, String start_time, String token, String enrollment,
                               String activity_cost, String activity_address, String end_time, String activity_name,
                               String enroll_start_time, String enroll_deadline, String activity_type, String audit,
                               String write_phone, String service_detail, String lng, String lat, String big_url, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.insertActivity(activity_detail,start_time,token,enrollment,activity_cost,activity_address,end_time,activity_name,
                enroll_start_time,enroll_deadline,activity_type,audit,write_phone,service_detail,lng,lat,big_url);
        requestNetwork(task, callBack, null);
    }

    public void myActivity(String token, int page, int rows, String lat, String lng, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.QueryMyActivity(token,page,rows,lat,lng);
        requestNetwork(task, callBack, MyActivityBean.class);

    }

    /**
     * This one-argument overload reads the applicants through QueryActivityApply and binds them to
     * ActivityMemberBean. The four-argument overload below submits an application instead.
     */
    public void ActivityApply(String id, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.QueryActivityApply(id);
        requestNetwork(task, callBack, ActivityMemberBean.class);
    }

    public void QueryUserDetails(String token, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.QueryUserDetails(token);
        requestNetwork(task, callBack, UserdateDetailsBean.class);
    }

    /**
     * The body of this request is assembled only from the arguments. Fields the caller does not
     * want to change still have to be supplied, because each one is forwarded.
     */
    public void UpdateUserInfo(String token, String nick_name, int sex, int weight, int height, String birthday, String hean_url, String address, String type_detail_id, String type_detail_interest_id, String draw_sign, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.UpdateUserInfo(token,nick_name,sex,weight,height,birthday,hean_url,address,type_detail_id,type_detail_interest_id,draw_sign);
        requestNetwork(task, callBack, null);
    }

    public void ActivityComment(String token, String comment_info, String t_activity_id, String score, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.InsertActivityComment(token,comment_info,t_activity_id,score);
        requestNetwork(task, callBack, null);
    }

    /**
     * This overload submits an application through InsertActivityDetails and uses a null type, so
     * the callback gets a JSON string.
     */
    public void ActivityApply(String token, String phone, String id, String info, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.InsertActivityDetails(token,phone,id,info);
        requestNetwork(task, callBack, null);
    }

    /**
     * Unlike most requests here, the coordinates are doubles. They are forwarded as numbers, and
     * the data binds to ProfileDateBean.
     */
    public void QueryDarenInfo(String token, int userID, double lng, double lat, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.QueryDarenInfo(token,userID,lng,lat);
        requestNetwork(task, callBack, ProfileDateBean.class);
    }

    public void ReportDaren(String token, int reportType, int serviceId, String reportContent, String remark, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.ReportDaren(token,reportType,serviceId,reportContent,remark);
        requestNetwork(task, callBack, null);
    }

    public void PullDarenBlack(String token, int darenId, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.PullDarenBlack(token,darenId);
        requestNetwork(task, callBack, null);

    }

    /**
     * The data is bound to MemberAuditDataBean for the given activity and user.
     */
    public void queryActivityByUserId(String id, String user_id, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.queryActivityByUserId(id,user_id);
        requestNetwork(task, callBack, MemberAuditDataBean.class);
    }

    public void updateActivityStatus(String user_id, int status, String id, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.updateActivityStatus(user_id,status,id);
        requestNetwork(task, callBack, null);

    }

    public void cancelActivity(String token, int id, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.cancelActivity(token,id);
        requestNetwork(task, callBack, null);
    }

    /**
     * Mirrors createActivity but adds the activity id and sends it through WebApi.editActivity.
     * The argument order must stay aligned with that method's declaration.
     */
    public void editActivity(String token, int id, String activityDetail, String startTime, String enrollment, String activityCost, String activityAddress, String endTime, String activityName, String enrollStartTime, String enrollDeadline, String activityType, String audit, String writePhone, String serviceDetail, String longitude, String latitude, String bigUrl, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.editActivity(token,id,activityDetail,startTime,
                enrollment,activityCost,activityAddress,endTime,activityName,enrollStartTime,
                enrollDeadline,activityType,audit,writePhone,serviceDetail,longitude,latitude,bigUrl);
        requestNetwork(task, callBack, null);
    }

    public void stopOrStartActivityEnrollment(String token, int id, String status, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.stopOrStartActivityEnrollment(token,id,status);
        requestNetwork(task, callBack, null);
    }

    public void exitActivity(String token, int activityId, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.exitActivity(token,activityId);
        requestNetwork(task, callBack, null);
    }

    /**
     * The data is bound to a List of ServerMessageDataBean for the given service type and page.
     */
    public void pullMessage(int messageServiceType, int page, int rows, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.pullMessage(messageServiceType,page,rows);
        requestNetwork(task, callBack, new TypeToken<List<ServerMessageDataBean>>() {}.getType());
    }

    /**
     * This and QueryPraiseAndCommentPageBean share a signature but bind to different element
     * types, MyPraiseAndCommentPageBean here and PraiseAndCommentPageBean there.
     */
    public void QueryMyPraiseAndCommentPageBean(String token, int index, int page, int rows, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.QueryMyPraiseAndCommentPageBean(token,index,page,rows);
        requestNetwork(task, callBack, new TypeToken<List<MyPraiseAndCommentPageBean>>() {}.getType());
    }

    public void QueryPraiseAndCommentPageBean(String token, int index, int page, int rows, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.QueryPraiseAndCommentPageBean(token,index,page,rows);
        requestNetwork(task, callBack, new TypeToken<List<PraiseAndCommentPageBean>>() {}.getType());
    }

    public void updateBackgroundImage(String token, String backurl, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.updateBackgroundImage(token,backurl);
        requestNetwork(task, callBack, null);
    }
    public void queryUserByPhone(int userId, String phone, int rows, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.queryUserByPhone(userId,phone,rows);
        requestNetwork(task, callBack, null);
    }

    /**
     * The data is bound to ExerciseSiteTypeIdBean.
     */
    public void queryTypeDetai(int typeId, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.queryTypeDetai(typeId);
        requestNetwork(task, callBack, ExerciseSiteTypeIdBean.class);
    }

    public void insertAthleticGroundRepeat(int ground_id, String repeat_content, int add_user_id, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.insertAthleticGroundRepeat(ground_id,repeat_content,add_user_id);
        requestNetwork(task, callBack, null);
    }

    /**
     * The age bounds, sex and time filters are Strings forwarded unchanged. The data binds to
     * NearbyExpertBean.
     */
    public void queryUserInfoPageBean(String lat, String lng, String sex, String beginAge,
                                      String endAge, String time,String token, int page, int rows,CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.queryUserInfoPageBean(lat,lng,sex,beginAge,endAge,time,token,page,rows);
        requestNetwork(task, callBack, NearbyExpertBean.class);
    }

    public void queryUserInfoRecommendPage(String token, String latitude, String longitude, int page,int rows,CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.queryUserInfoRecommendPage(token,latitude,longitude,page,rows);
        requestNetwork(task, callBack, RecommendExpertBean.class);
    }

    public void SearchContacts(String token, String nickName, String longitude, String latitude, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.SearchContacts(token,nickName,longitude,latitude);
        requestNetwork(task, callBack, null);
    }

    public void queryUserWhetherFriendsRelationship(int mineUserId, int userId, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.queryUserWhetherFriendsRelationship(mineUserId,userId);
        requestNetwork(task, callBack, null);
    }

    public void deleteMyDynamic(int dynamicId, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.deleteDynamic(dynamicId);
        requestNetwork(task, callBack, null);
    }
    public void queryUserFlower(String token, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.queryUserFlower(token);
        requestNetwork(task, callBack, null);
    }
    /**
     * The data is bound to VersionUpdateDataBean for the given platform type.
     */
    public void versionUpdate(int platformType, CallBack callBack) {
        Call<WebBaseModel> task = mWebApi.versionUpdate(platformType);
        requestNetwork(task, callBack, VersionUpdateDataBean.class);

    }

    /**
     * Callers subclass this per request. isActivityFinished acts as a gate: when it returns true,
     * no method of the callback runs, not even onFinished. onFinished always runs before onSuccess
     * or onFailed, so it fits work that must happen whatever the outcome.
     */
    public static abstract class CallBack {
        /**
         * Checked on the main thread when the response arrives. Returning true drops the result
         * silently, so it lets a closed screen avoid touching its views.
         */
        public abstract boolean isActivityFinished();

        /**
         * obj is a JSON String when the request passed a null type. Otherwise it is an instance of
         * the requested Class or the List described by the TypeToken. msg is the envelope's msg
         * field and may be null.
         */
        public abstract void onSuccess(Object obj, String msg);

        public void onFinished() {

        }

        /**
         * A null model means no usable response: the call threw, the body was null, or the data
         * could not be bound to the requested type. That case shows the network-failure string. A
         * non-null model means the server answered with a code other than 1, and its message is
         * shown.
         */
        public void onFailed(WebBaseModel model) {
            if (model == null) {
                Toast.makeText(mContext, R.string.network_failed, Toast.LENGTH_SHORT).show();
            } else {
                String errMessage = model.getMsg();
                // An empty or null server message falls back to the generic server-error string,
                // so the toast is never blank.
                if (TextUtils.isEmpty(errMessage)) {
                    errMessage = mContext.getString(R.string.server_error);
                }
                Toast.makeText(mContext, errMessage, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Non-static so it is tied to the WebService instance. It holds one Call, the CallBack to
     * notify and the target Type for a single request.
     */
    private class RequestNetworkTask extends AsyncTask<Void, Void, WebBaseModel> {
        private Call<WebBaseModel> task;
        private CallBack callBack;
        /**
         * A null type selects the JSON-string path in onPostExecute. Any other value is used as
         * the Gson target type.
         */
        private Type type;

        public RequestNetworkTask(Call<WebBaseModel> task, CallBack callBack, Type type) {
            this.task = task;
            this.callBack = callBack;
            this.type = type;
        }

        /**
         * Runs on an AsyncTask worker thread, so the blocking execute never blocks the main
         * thread.
         */
        @Override
        protected WebBaseModel doInBackground(Void... params) {
            WebBaseModel model = null;
            try {
                // A Retrofit Call can only be executed once, which is why each task receives a
                // freshly created Call.
                model = task.execute().body();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return model;
        }

        /**
         * Runs on the main thread. All CallBack methods are called from here, so they can update
         * views directly.
         */
        @Override
        protected void onPostExecute(WebBaseModel model) {
            super.onPostExecute(model);
            // A null callback or a finished screen skips all notifications. The request itself has
            // already completed, so any server-side effect still happened.
            if (callBack != null && !callBack.isActivityFinished()) {
                try {
                    // Called before checking the result, so onFinished runs first whether the
                    // request then succeeds or fails.
                    callBack.onFinished();
                    if (model == null) {
                        callBack.onFailed(null);
                    } else {
                        // Only code 1 counts as success. Every other code, including a missing
                        // code if getCode returns 0, goes to onFailed with the model so its msg
                        // can be shown.
                        if (model.getCode() == 1) {
                            Gson gson = new GsonBuilder().create();
                            // For a null type, data null turns into the String "null". A JSON
                            // object or array becomes its JSON text, for example {"id":5} becomes
                            // the string {"id":5}.
                            if (type == null) {
                                callBack.onSuccess(gson.toJson(model.getData()), model.getMsg());
                            } else {
                                // The data is turned into a JSON tree and then bound to the
                                // requested type. This lets each endpoint pick its own result
                                // class while every call shares the WebBaseModel envelope. A
                                // mismatch is reported to onFailed as an unusable response.
                                Object data;
                                try {
                                    // For example, with type ClubDetailModel.class and data
                                    // {"id":5}, this yields a ClubDetailModel with id 5. With a
                                    // List TypeToken and data that is an object rather than an
                                    // array, Gson throws and the catch below reports failure.
                                    data = gson.fromJson(gson.toJsonTree(model.getData()), type);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    callBack.onFailed(null);
                                    // The return skips onSuccess, so a callback sees exactly one
                                    // of onSuccess or onFailed for each completed request.
                                    return;
                                }
                                callBack.onSuccess(data, model.getMsg());
                            }
                        } else {
                            callBack.onFailed(model);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
