/*
 * Declares the client-side map of every HTTP endpoint the app calls on its backend, for use with
 * Retrofit: each abstract method is bound to one server path and returns an unexecuted Call whose
 * response body is converted to WebBaseModel. Every method uses POST but sends all its arguments
 * as URL query parameters, so requests carry no body built from these methods. Most methods
 * identify the caller with a token string, while the group, club and some contact methods pass a
 * numeric userId instead. List methods take page and rows for paging. Several paths are shared by
 * more than one method with different parameter sets, so a server-side change to one path affects
 * all its callers here.
 */
package com.jalnomex.qtrunningbang.webapi;

import com.jalnomex.qtrunningbang.model.base.WebBaseModel;

import retrofit.Call;
import retrofit.http.POST;
import retrofit.http.Query;

public interface WebApi {

    //==============================首页========================

    /**
     * 我的模块，获取用户对应的值
     */
    @POST("/user/queryEveryDaySports")
    Call<WebBaseModel> queryEveryDaySports(@Query("token") String token, @Query("date") String date);

    /**
     * 首页-运动记录和定时运动界面
     */
    @POST("/user/queryRunStepCount")
    Call<WebBaseModel> queryRunStepCount(@Query("token") String token,
                                                       @Query("type") int type,
                                                       @Query("page") int page,
                                                       @Query("rows") int rows);


    /**
     * 修改跑步步数
     */
    @POST("/userSport/ioruUserSportObjective")
    Call<WebBaseModel> setDailyTargetSteps(@Query("token") String token,
                                                             @Query("createTime") String createTime,
                                                             @Query("objectiveRun") int objectiveRun);

    /**
     * 我的模块，获取 10、120、摇一摇,骑行记录，步行记录，
     * 首页 -> 10、120
     */

    @POST("/user/queryUserGoldDetail")
    Call<WebBaseModel> queryUserGoldDetail(@Query("token") String token,
                                                         @Query("page") int page,
                                                         @Query("rows") int rows);

    /**
     * 新闻资讯
     *
     */
    @POST("/events/queryOfficialEventsPageBean")
    Call<WebBaseModel> getOfficialCompetitionList(@Query("page") int page,
                                                    @Query("rows") int rows);

    /**
     * 获取跑步排行榜信息 -> 首页
     */
    @POST("/userSport/queryPopularityRanking")
    Call<WebBaseModel> getPopularityRankingInfo(@Query("token") String token,
                                                    @Query("page") int page,
                                                    @Query("rows") int rows);

    /**
     * 获取用户信息
     */
    @POST("/user/queryUserDataInfo")
    Call<WebBaseModel> getUserDataInfo(@Query("token") String token);

    /**
     * 获取用户详情
     */
    @POST("/user/queryUserDetails")
    Call<WebBaseModel> QueryUserDetails(@Query("token") String token);

    /**
     * 获取步数记录
     *
     */
    @POST("/user/querySportsDetailsByTime")
    Call<WebBaseModel> querySportsDetailsByTime(@Query("token") String token,
                                                    @Query("index") int index);

    /**
     * 根据 userid 获取对应今日的鲜花数量 ->首页跑步和运动
     */
    @POST("/userSport/queryUserGetFlower")
    Call<WebBaseModel> MyFlowersNums(@Query("token") String token);

    /**
     * 给用户赠送鲜花
     */
    @POST("/userSport/queryUserSendFlowers")
    Call<WebBaseModel> sendUserFlowers(@Query("token") String token,
                                                         @Query("userId") int userId,
                                                         @Query("flowerNum") int flowerNum);

    /**
     * 修改消息状态
     *
     */
    @POST("/userSport/updateMgsState")
    Call<WebBaseModel> ChangeMessageStatus(@Query("mgsResult") String mgsResult,
                                                         @Query("mgsId") String mgsId);

    /**
     * 拉取消息
     */
    @POST("/message/pullMessage")
    Call<WebBaseModel> pullMessage(@Query("messageServiceType") int messageServiceType,
                                   @Query("page") int page,
                                   @Query("rows") int rows);

    /**
     * 版本更新
     */
    @POST("/version/cversion")
    Call<WebBaseModel> versionUpdate(@Query("platformType") int platformType);
    //==============================登录注册========================

    /**
     * 发送验证码
     */
    @POST("/user/sendRegCode")
    Call<WebBaseModel> sendVerifyCode(@Query("phone") String phone);


    /**
     * 提交验证码
     */
    @POST("/user/submitRegCode")
    Call<WebBaseModel> submitVerifyCode(@Query("code") String code,
                                                         @Query("phone") String phone);


    /**
     * 注册
     */
    @POST("/user/regUser")
    Call<WebBaseModel> signUp(@Query("passWord") String passWord,
                                                         @Query("phone") String phone,
                                                         @Query("nickName") String nickName,
                                                         @Query("sex") int sex,
                                                         @Query("birthday") String birthday,
                                                         @Query("headUrl") String headUrl,
                                                         @Query("address") String address);

    /**
     * 找回密码 身份验证
     */
    @POST("/user/sendCode")
    Call<WebBaseModel> findPasswordSendVerifyCode(@Query("phone") String phone);

    /**
     * 找回密码 验证验证码
     */
    @POST("/user/submitVCode")
    Call<WebBaseModel> findPasswordSubmitVerifyCode(@Query("phone") String phone,
                                                         @Query("code") String code);

    /**
     * 找回密码  重置密码
     */
    @POST("/user/submitPassword")
    Call<WebBaseModel> resetPassword(@Query("phone") String phone,
                                                         @Query("passWord") String passWord);


    /**
     * 修改密码
     */
    @POST("/user/updatePassWordOne")
    Call<WebBaseModel> updatePassword(@Query("token") String token,
                                                         @Query("oldPwd") String oldPwd,
                                                         @Query("newPwd") String newPwd);


    //==============================  附近 ================================
    /**
     * 发布动态
     */
    @POST("/nearby/insertDynamicData")
    Call<WebBaseModel> postDynamic(@Query("lng") String lng,
                                                            @Query("lat") String lat,
                                                            @Query("publishContent") String publishContent,
                                                            @Query("showGroup") int showGroup,
                                                            @Query("big_url") String big_url,
                                                            @Query("token") String token);

    /**
     * 点赞
     */
    @POST("/nearby/insertPraise")
    Call<WebBaseModel> postLike(@Query("dynamicId") int dynamicId,
                                                            @Query("token") String token,
                                                            @Query("send_user_id") int send_user_id);

    /**
     * 获取动态列表
     */
    @POST("/nearby/queryDynamicListByUserId")
    Call<WebBaseModel> getDynamicList(@Query("lat") String lat,
                                                             @Query("lng") String lng,
                                                             @Query("token") String token,
                                                             @Query("friends") int friends,
                                                             @Query("page") int page,
                                                             @Query("rows") int rows);

    /**
     * 获取动态评论
     */
    @POST("/nearby/queryCommetDetailPageBean")
    Call<WebBaseModel> getDynamicComment(@Query("id") int id,
                                                              @Query("page") int page,
                                                              @Query("rows") int rows);

    /**
     * 发表动态评论
     */
    @POST("/nearby/insertCommetDetail")
    Call<WebBaseModel> addDynamicComment(@Query("dynamicId") int dynamicId,
                                                              @Query("commetContent") String commetContent,
                                                              @Query("father_comment_id") int father_comment_id,
                                                              @Query("send_user_id") int send_user_id,
                                                              @Query("token") String token);

    /**
     * 获取某用户的个人动态列表
     */
    @POST("/nearby/queryPersonalDynamicList")
    Call<WebBaseModel> getPersonalDynamicList(@Query("token") String token,
                                                                       @Query("userId") String userId,
                                                                       @Query("page") int page,
                                                                       @Query("rows") int rows);

    /**
     * 获取动态详情及评论列表
     */
    @POST("/nearby/queryDynamicDetailById")
    Call<WebBaseModel> getDynamicDetail(@Query("lng") String lng,
                                                                 @Query("lat") String lat,
                                                                 @Query("id") int id,
                                                                 @Query("token") String token);

    /**
     * 加入动态黑名单
     */
    @POST("nearby/insertBlackDynamic")
    Call<WebBaseModel> addBlackDynamic(@Query("blackDynamicId") int blackDynamicId,
                                                                @Query("token") String token);

    /**
     * 加入黑名单
     */
    @POST("nearby/insertBlackList")
    Call<WebBaseModel> addBlackBook(@Query("blackUserId") String blackUserId,
                                                             @Query("phone") String phone);
    /**
     * 举报动态
     */
    @POST("nearby/insertDynamicReport")
    Call<WebBaseModel> addDynamicReport(@Query("reportedUserId") int reportedUserId,
                                                                 @Query("reportedDynamicId") int reportedDynamicId,
                                                                 @Query("reportRemark") String reportRemark,
                                                                 @Query("token") String token);
    /**
     * 删除动态
     */
    @POST("/nearby/deleteDynamic")
    Call<WebBaseModel> deleteDynamic(@Query("id") int id);


    //==================================求约=========================================
    /**
     * 求约
     */
    @POST("/discovery/club/insertClubFightDetails")
    Call<WebBaseModel> yueZhan(
            @Query("token") String token,
            @Query("fightCostType") int fightCostType,
            @Query("fightStartTime") String fightStartTime,
            @Query("fightEndTime") String fightEndTime,
            @Query("fightType") int fightType,
            @Query("figthNum") int figthNum,
            @Query("fightAddress") String fightAddress,
            @Query("contactMobile") String contactMobile
    );

    /**
     * 可接受的挑战列表
     */
    @POST("/discovery/club/queryClubFightDetailsByAccept")
    Call<WebBaseModel> acceptChallengeList(@Query("page") int page,
                                                @Query("rows") int rows);

    /**
     * 接受挑战
     */
    @POST("/discovery/club/updateClubFightDetailsByAccept")
    Call<WebBaseModel> acceptChallenge(@Query("cfdId") int cfdId, @Query("userId") int userId);

    /**
     * 取消比赛
     */
    @POST("/discovery/club/updateClubFightDetailsByOndo")
    Call<WebBaseModel> cancelClubFight(@Query("fightDetailsId") int fightDetailsId, @Query("token") String token);


    //======================================附近-用户=====================================


    /**
     * 根据条件检索用户信息
     */
    @POST("/nearby/queryUserInfoPageBean")
    Call<WebBaseModel> queryUserInfoPageBean(@Query("lat") String lat, @Query("lng") String lng,
                                                @Query("sex") String sex,
                                                @Query("beginAge") String beginAge,
                                                @Query("endAge") String endAge,
                                                @Query("time") String time,
                                                @Query("token") String token,
                                                @Query("page") int page,
                                                @Query("rows") int rows);

    /**
     * 达人推荐
     */
    @POST("/nearby/queryUserInfoRecommendPage")
    Call<WebBaseModel> queryUserInfoRecommendPage(@Query("token") String token,
                                                           @Query("lat") String lat,
                                                           @Query("lng") String lng,
                                                           @Query("page") int page,
                                                           @Query("rows") int rows);

    /**
     * 每日推荐
     */
    @POST("/nearby/queryUserInfoRecommend")
    Call<WebBaseModel> daRenRecommend(@Query("token") String token,
                                                           @Query("lat") String lat,
                                                           @Query("lng") String lng);

    //=================================附近-活动===========================================
    /**
     * 更改报名人员认证状态
     */
    @POST("/discovery/updateActivityStatus")
    Call<WebBaseModel> updateActivityStatus(@Query("user_id") String userId,
                                                                     @Query("status") int status,
                                                                     @Query("id") String id);

    /**
     * 获取活动的报名人员
     */
    @POST("/discovery/queryActivitytUserListById")
    Call<WebBaseModel> getActivityUserList(@Query("id") int activityId);

    /**
     * 查询活动的报名人员
     */
    @POST("/discovery/queryActivitytUserListById")
    Call<WebBaseModel> QueryActivityApply(@Query("id") String id);

    /**
     * 根据用户查询活动
     */
    @POST("/discovery/queryActivityByUserId")
    Call<WebBaseModel> queryActivityByUserId(@Query("id") String id, @Query("user_id") String userId);

    /**
     * 发布活动
     */
    @POST("/discovery/insertActivityt")
    Call<WebBaseModel> insertActivity(@Query("activity_detail") String activityDetail,
                                                               @Query("start_time") String startTime, @Query("token") String token, @Query("enrollment") String enrollment, @Query("activity_cost") String activityCost,
                                                               @Query("activity_address") String activityAddress, @Query("end_time") String endTime, @Query("activity_name") String activityName,
                                                               @Query("enroll_start_time") String enrollStartTime, @Query("enroll_deadline") String enrollDeadline,
                                                               @Query("activity_type") String activityType, @Query("audit") String audit,
                                                               @Query("write_phone") String writePhone,
                                                               @Query("service_detail") String serviceDetail,
                                                               @Query("lng") String lng,
                                                               @Query("lat") String lat,
                                                               @Query("big_url") String bigUrl);
    /**
     * 获取活动评论
     */
    @POST("/discovery/queryActivityCommentPage")
    Call<WebBaseModel> getActivityComment(@Query("id") int id,
                                                               @Query("page") int page,
                                                               @Query("rows") int rows);

    /**
     * 插入活动评论
     */
    @POST("/discovery/insertActivityComment")
    Call<WebBaseModel> InsertActivityComment(@Query("token") String token,
                                              @Query("comment_info") String comment_info,
                                              @Query("t_activity_id") String t_activity_id,
                                              @Query("score") String score);
    /**
     * 插入活动详情
     */
    @POST("/discovery/insertActivitytDetails")
    Call<WebBaseModel> InsertActivityDetails(@Query("token") String token,
                                             @Query("phone") String phone,
                                             @Query("id") String id,
                                             @Query("info") String info);

    /**
     * 根据时间等查询活动
     */
    @POST("/discovery/queryActivityByPageBean")
    Call<WebBaseModel> getNearbyActivityList(@Query("lng") String lng, @Query("lat") String lat, @Query("page") int page, @Query("rows") int rows);
    /**
     * 取消活动
     */
    @POST("/discovery/cancelActivity")
    Call<WebBaseModel> cancelActivity(@Query("token") String token, @Query("id") int id);
    /**
     * 更新黑名单
     */
    @POST("/user/updateBlacklist")
    Call<WebBaseModel> updateBlacklist(@Query("id") int id);
    /**
     * 退出活动
     */
    @POST("/discovery/exitActivity")
    Call<WebBaseModel> exitActivity(@Query("token") String token,
                                    @Query("activityId") int activityId);
    /**
     * 根据id查询活动详情
     */
    @POST("/discovery/queryActivityDetailById")
    Call<WebBaseModel> getNearbyActivityDeatil(@Query("id") int id, @Query("token") String token);

    /**
     * 根据id编辑活动
     */
    @POST("/discovery/editActivity")
    Call<WebBaseModel> editActivity(@Query("token") String token,
                                    @Query("id") int id,
                                    @Query("activityDetail") String activityDetail,
                                    @Query("startTime") String startTime,
                                    @Query("enrollment") String enrollment,
                                    @Query("activityCost") String activityCost,
                                    @Query("activityAddress") String activityAddress,
                                    @Query("endTime") String endTime,
                                    @Query("activityName") String activityName,
                                    @Query("enrollStartTime") String enrollStartTime,
                                    @Query("enrollDeadline") String enrollDeadline,
                                    @Query("activityType") String activityType,
                                    @Query("audit") String audit,
                                    @Query("writePhone") String writePhone,
                                    @Query("serviceDetail") String serviceDetail,
                                    @Query("longitude") String longitude,
                                    @Query("latitude") String latitude,
                                    @Query("bigUrl") String bigUrl);




    /**
     * 停止或开始活动报名
     */
    @POST("/discovery/stopOrStartActivityEnrollment")
    Call<WebBaseModel> stopOrStartActivityEnrollment(@Query("token") String token, @Query("id") int id, @Query("status") String status);

    /**
     * 我的活动
     */
    @POST("/discovery/queryMyActivityPage")
    Call<WebBaseModel> QueryMyActivity(@Query("token") String token, @Query("page") int page, @Query("rows") int rows, @Query("lat") String lat, @Query("lng") String lng);

    /**
     * 获取运动场所的评论列表
     *
     */
    @POST("/discovery/queryAthleticGroundCommentPageBean")
    Call<WebBaseModel> getSiteComment(@Query("id") int id,
                                  @Query("page") int page,
                                  @Query("rows") int rows);

    /**
     * 发表运动场所评论
     *
     */
    @POST("/discovery/insertAthleticGroundComment")
    Call<WebBaseModel> addSiteComment(@Query("id") int id,
                                      @Query("token") String token,
                                      @Query("commentRate") int commentRate,
                                    @Query("commentContent")String commentContent,
                                    @Query("commentPic")String commentPic);

    /**
     *获取附近的运动场所
     *
     */
    @POST("/discovery/queryAllAthleticGroundPageBean")
    Call<WebBaseModel> getSiteList(@Query("lng") String lng,
                                    @Query("page") int page,
                                    @Query("lat") String lat,
                                    @Query("rows") int rows,
                                    @Query("type_detail_id") String type_detail_id);


    /**
     *获取运动场所详情
     *
     */
    @POST("/discovery/queryAthleticGroundById")
    Call<WebBaseModel> getSiteDetails(@Query("id") String id);

    /**
     *添加运动场所
     *
     */
    @POST("/discovery/insertAthleticGroundRepeat")
    Call<WebBaseModel> insertAthleticGroundRepeat(@Query("ground_id") int ground_id, @Query("repeat_content") String repeat_content, @Query("add_user_id") int add_user_id);

    //==============================意见反馈=========================
    /**
     * 意见反馈-提交反馈内容
     */
    @POST("/user/insertFeedback")
    Call<WebBaseModel> insertFeedback(@Query("token") String token,
                                      @Query("content_info") String content_info);


    //==============================挑战| 约跑=========================
    /**
     * 挑战-好友
     */
    @POST("/userSport/queryFirendsUserPageBean")
    Call<WebBaseModel> getChallengeFirendsUserInfo(@Query("token") String token,
                                                       @Query("page") int page,
                                                    @Query("lat") String lat,
                                                       @Query("lng") String lng);

    /**
     * 首页-挑战周围和骑行户外界面
     */
    @POST("/userSport/queryNearbyUserPageBean")
    Call<WebBaseModel> getChallengeNearbyUserInfo(@Query("token") String token,
                                                        @Query("page") int page,
                                                       @Query("lat") String lat,
                                                       @Query("lng") String lng);

    /**
     * 首页-挑战排行榜和骑行上拉界面
     */
    @POST("/userSport/queryChallengeRanking")
    Call<WebBaseModel> getChallengeRankingInfo(@Query("token") String token,
                                                     @Query("page") int page,
                                                     @Query("rows") int rows);

    /**
     * 首页-挑战对战信息界面
     */
    @POST("/userSport/querymsgUserInfo")
    Call<WebBaseModel> getChallengeMessageDetailsInfo(@Query("token") String token,
                                                       @Query("challengeId") String challengeId);

    /**
     * 首页-挑战消息界面
     */
    @POST("/userSport/queryMessageList")
    Call<WebBaseModel> getChallengeMessageInfo(@Query("token") String token,
                                                 @Query("page") int page,
                                                @Query("rows") int rows,
                                                @Query("lat") String lat,
                                                @Query("lng") String lng);

    /**
     * 首页-挑战返回的信息
     */
    @POST("/userSport/queryChallengeUserInfo")
    Call<WebBaseModel> getChallengeUserInfo(@Query("token") String token);

    /**
     * 首页-挑战界-随机约跑
     */
    @POST("/userSport/queryRandomUserPageBean")
    Call<WebBaseModel> getRandomOpponent();


    //================================user=========================

    /**
     *退出账号
     */
    @POST("/user/DeleteExiAccount")
    Call<WebBaseModel> exitAccount(@Query("token") String token);

    /**
     * 交易明细
     */
    @POST("/user/queryTransactionDetailPageBean")
    Call<WebBaseModel> queryTransactionDetailPageBean(@Query("token") String token,
                                                      @Query("page") int page,
                                                      @Query("rows") int rows);

    //================================OSS=========================

    /**
     * 获取Oss上传的token
     */
    @POST("/secret/getServiceSecret")
    Call<WebBaseModel> getOSSUploadToken();



    //==============================log in-sign up=================

    /**
     * 登录
     */
    @POST("/user/login")
    Call<WebBaseModel> login(@Query("phone") String phone,
                               @Query("passWord") String passWord,
                               @Query("token") String token,
                               @Query("loginResource") int loginResource,
                               @Query("loginDeviceCode") String loginDeviceCode,
                               @Query("longiTude") String longiTude,
                               @Query("latiTude") String latiTude);

    /**
     * 第三方登录
     */
    @POST("/user/queryUserThirdLogin")
    Call<WebBaseModel> thirdPartLogin(@Query("openId") String openId,
                                     @Query("type") String type,
                                     @Query("token") String token,
                                     @Query("loginResource") int loginResource,
                                     @Query("loginDeviceCode") String loginDeviceCode,
                                     @Query("longiTude") String longiTude,
                                     @Query("latiTude") String latiTude,
                                     @Query("nickName") String nickName,
                                     @Query("headUrl") String headUrl,
                                     @Query("sex") String sex);



    //=================================events==================
    /**
     * 根据手机号查询用户
     */
    @POST("/contacts/queryUserByPhone")
    Call<WebBaseModel> QueryUserByPhone(@Query("token") String token, @Query("index") int index,  @Query("page") int page, @Query("rows") int rows);
    //=====================contacts=============================

    /**
     * 根据手机号查询用户
     */
    @POST("/contacts/queryUserByPhone")
    Call<WebBaseModel> queryUserByPhone(@Query("user_id") int userId,
                                        @Query("phone") String phone,
                                        @Query("rows") int rows);

    /**
     * 推荐好友（未关注的用户）
     */
    @POST("/contacts/queryUserNotInConcernPageBean")
    Call<WebBaseModel> loadRecommendFriends(@Query("userId") int userId,
                                                              @Query("lng") String lng,
                                                              @Query("lat") String lat);


    /**
     * 赞了我
     */
    @POST("/contacts/queryPraiseAndCommentPageBean")
    Call<WebBaseModel> QueryPraiseAndCommentPageBean(@Query("token") String token,
                                                          @Query("index") int index,
                                                          @Query("page") int page,
                                                          @Query("rows") int rows);

    /**
     * 评论
     */
    @POST("/contacts/queryMyPraiseAndCommentPageBean")
    Call<WebBaseModel> QueryMyPraiseAndCommentPageBean(@Query("token") String token,
                                                     @Query("index") int index,
                                                     @Query("page") int page,
                                                     @Query("rows") int rows);

    /**
     * 新朋友
     */
    @POST("/contacts/queryMsgAddFriendPageBean")
    Call<WebBaseModel> newFriends(@Query("userId") int userId);

    /**
     * 拉黑
     */
    @POST("/nearby/pullDarenBlack")
    Call<WebBaseModel> PullDarenBlack(@Query("token") String token, @Query("darenId") int darenId);

    /**
     * 查看用户特征
     */
    @POST("/nearby/queryDarenInfo")
    Call<WebBaseModel> QueryDarenInfo(@Query("token") String token, @Query("userId") int userId, @Query("lng") double lng, @Query("lat") double lat);

    /**
     * 举报
     */
    @POST("/report/reportDaren")
    Call<WebBaseModel> ReportDaren(@Query("token") String token, @Query("reportType") int reportType, @Query("serviceId") int serviceId, @Query("reportContent") String reportContent, @Query("remark") String remark);

    /**
     * 好友请求
     */
    @POST("/contacts/insertUserFriends")
    Call<WebBaseModel> friendRequest(@Query("userId") int userId,
                                     @Query("id") int id,
                                     @Query("content") String content);

    /**
     * 是否为好友关系
     */
    @POST("/contacts/queryUserWhetherFriendsRelationship")
    Call<WebBaseModel> queryUserWhetherFriendsRelationship(@Query("mineUserId") int mineUserId,
                                     @Query("userId") int userId);

    /**
     * 同意好友申请
     */
    @POST("/contacts/insertUserFriendsConfirm")
    Call<WebBaseModel> agreeFriendRequest(@Query("userId") int userId,
                                          @Query("id") int id);
    /**
     * 获取我的关注列表
     */
    @POST("/contacts/queryUserConcernPageBean")
    Call<WebBaseModel> loadMyFollows(@Query("token") String token, @Query("rows") int rows);

    /**
     * 获取黑名单列表
     */
    @POST("/user/queryBlacklistPageBean")
    Call<WebBaseModel> queryBlacklistPageBean(@Query("token") String token, @Query("page") int page, @Query("rows") int rows);

    /**
     * 关注
     */
    @POST("/contacts/insertUserConcern")
    Call<WebBaseModel> addAttention(@Query("userId") int userId,
                                    @Query("userConcernId") int userConcernId);

    /**
     * 取消关注
     */
    @POST("/contacts/updateUserConcern")
    Call<WebBaseModel> cancelAttention(@Query("userId") int userId,
                                       @Query("userConcernId") int userConcernId);
    /**
     * 关注
     */
    @POST("/contacts/insertUserConcern")
    Call<WebBaseModel> follow(@Query("userId") int userId,
                                    @Query("userConcernId") int userConcernId);
    /**
     * 获取我关注的人列表，以此获取与之相互关注的人
     */
    @POST("/contacts/queryUserConcernEachOtherPageBean")
    Call<WebBaseModel> loadContacts(@Query("token") String token, @Query("lng") String lng
    ,@Query("lat") String lat);

    /**
     * Posts to the same path as loadContacts above, adding a nick_name parameter (snake_case,
     * unlike the camelCase names on most other methods) alongside token, lng and lat; the two
     * methods differ only in whether that name filter is sent. Changing this path or its parameter
     * names should be checked against loadContacts, since both rely on one server endpoint.
     */
    @POST("/contacts/queryUserConcernEachOtherPageBean")
    Call<WebBaseModel> SearchContacts(@Query("token") String token,
                                    @Query("nick_name") String nick_name,
                                    @Query("lng") String lng,
                                    @Query("lat") String lat);

    /**
     * 获取我的粉丝列表
     */
    @POST("/contacts/queryUserBeenConcernedPageBean")
    Call<WebBaseModel> loadMyFollowers(@Query("userId") int userId, @Query("rows") int rows);

    /**
     * 获取我的鲜花排行榜与人气排行榜
     */
    @POST("/user/queryFlowerDetailAndPopularityPageBean")
    Call<WebBaseModel> queryFlowerDetail(@Query("token") String token, @Query("page") int page, @Query("rows") int rows);
    /**
     * 现金红包
     */
    @POST("/pay/queryRedPacketsPage")
    Call<WebBaseModel> queryRedPacketsPage(@Query("token") String token, @Query("type") int type,
                                           @Query("page") int page, @Query("rows") int rows);

    /**
     * Takes only the token, with no type, page or rows, unlike queryRedPacketsPage just above
     * under the same /pay prefix, so this request returns one result for the user rather than a
     * page of entries.
     */
    @POST("/pay/queryRedPacketsInfo")
    Call<WebBaseModel> queryRedPacketsInfo(@Query("token") String token);

    /**
     * 会员说明
     */
    @POST("/pay/queryUserVipExplain")
    Call<WebBaseModel> queryUserVipExplain(@Query("token") String token, @Query("imageType") int imageType);

    /**
     *  我的鲜花
     */
    @POST("/user/queryUserFlower")
    Call<WebBaseModel> queryUserFlower(@Query("token") String token);

    /**
     * 赠送鲜花
     */
    @POST("/user/sendFlowers")
    Call<WebBaseModel> sendFlowers(@Query("token") String token, @Query("receiveUserId") int receiveUserId, @Query("flowers") int flowers);

    /**
     * 加入群组
     */
    @POST("/nearby/snsGroup/insertSnsGroupUserApply")
    Call<WebBaseModel> requestJoinGroup(@Query("groupId") int groupId,
                                        @Query("userId") int userId,
                                        @Query("isInForm") int isInForm,
                                        @Query("msgContent") String msgContent);

    /**
     * 同意群组申请请求
     */
    @POST("/nearby/snsGroup/insertSnsGroupUser")
    Call<WebBaseModel> agreeJoinGroup(@Query("groupId") int groupId,
                                      @Query("userId") int userId,
                                      @Query("adminId") int adminId,
                                      @Query("isApply") int isApply);

    /**
     * 拒绝群组申请请求
     */
    @POST("/nearby/snsGroup/insertSnsGroupUserReject")
    Call<WebBaseModel> declineApplyJoinGroup(@Query("groupId") int groupId,
                                      @Query("userId") int userId,
                                             @Query("msgContent") String msgContent,
                                      @Query("adminId") int adminId);

    /**
     * 获取我的群
     */
    @POST("/nearby/snsGroup/querySnsGroupByMine")
    Call<WebBaseModel> loadGroup(@Query("userId") int userId);

    /**
     * 搜索相关群组
     */
    @POST("/nearby/snsGroup/querySnsGroupPageBean")
    Call<WebBaseModel> searchGroup(@Query("lng") String lng, @Query("lat") String lat,  @Query("keyWords") String keyWords);

    /**
     * 查询群详细信息
     */

    @POST("/nearby/snsGroup/querySnsGroupById")
    Call<WebBaseModel> loadGroupDetailInfo(@Query("groupId") int groupId,
                                           @Query("userId") int userId);

    /**
     * 退群
     */
    @POST("/nearby/snsGroup/deleteSnsGroupUser")
    Call<WebBaseModel> quitGroup(@Query("userId") int userId,
                                  @Query("groupId") int groupId);
    /**
     * 删除群
     */
    @POST("/nearby/snsGroup/updateSnsGroupStatus")
    Call<WebBaseModel> deleteGroup(@Query("userId") int userId,
                                 @Query("groupId") int groupId);
    /**
     * 针对私群的邀请加群申请请求
     */
    @POST("/nearby/snsGroup/insertSnsGroupUserInvite")
    Call<WebBaseModel> inviteFriendToGroup(@Query("userId") int userId,
                                           @Query("groupId") int groupId,
                                           @Query("adminId") int adminId);
    /**
     * 拒绝加群邀请
     */
    @POST("/nearby/snsGroup/insertSnsGroupUserRejectInvite")
    Call<WebBaseModel> declineInviteJoinGroup(@Query("groupId") int groupId,
                                             @Query("userId") int userId,
                                             @Query("adminId") int adminId);

    /**
     * 创建群组
     */
    @POST("/nearby/snsGroup/insertSnsGroup")
    Call<WebBaseModel> createGroup(@Query("userId") int userId,
                                   @Query("picUrl") String picUrl,
                                   @Query("groupType") String groupType,
                                   @Query("groupDes") String groupDes,
                                   @Query("groupCode") String groupCode,
                                   @Query("groupName") String groupName,
                                   @Query("address") String address,
                                   @Query("longitude") String longitude,
                                   @Query("latitude") String latitude);


    /**
     * 获取群成员列表
     */
    @POST("/nearby/snsGroup/querySnsGroupUser")
    Call<WebBaseModel> loadGroupMembers(@Query("groupId") int groupId);


    /**
     * 获取群通知信息
     */
    @POST("/nearby/snsGroup/querySnsGroupMsg")
    Call<WebBaseModel> loadGroupNotify(@Query("userId") int userId);

    /**
     * 清除群通知信息
     */
    @POST("/nearby/snsGroup/deleteSnsGroupMsgByUser")
    Call<WebBaseModel> clearGroupMsg(@Query("receiveUserId") int userId);

    /**
     * 群举报
     */
    @POST("/nearby/snsGroup/insertSnsGroupReport")
    Call<WebBaseModel> reportGroup(@Query("userId") int userId,
                                   @Query("groupId") int groupId,
                                   @Query("reportReason") int reportReason);

    //=========================================俱乐部============================================


    /**
     * 查看俱乐部Msg通知
     */

    @POST("/discovery/club/queryClubMsg")
    Call<WebBaseModel> clubNotify(@Query("userId") int userId);

    /**
     * 查看俱乐部成员
     */

    @POST("/discovery/club/queryClubUser")
    Call<WebBaseModel> clubMembers(@Query("clubId") int clubId,
                                   @Query("userId") int userId
    );

    /**
     * 查看俱乐部
     */

    @POST("/discovery/club/queryClubPageBean")
    Call<WebBaseModel> clubList(@Query("lat") String lat,
                                @Query("lng") String lng
    );
    /**
     * 查看俱乐部详情
     */

    @POST("/discovery/club/queryClubById")
    Call<WebBaseModel> clubDetail(@Query("clubId") int clubId,
                                  @Query("userId") int userId
    );


    /**
     * 创建俱乐部
     */
    @POST("/discovery/club/insertClub")
    Call<WebBaseModel> createClub(@Query("userId") int userId,
                                  @Query("clubName") String clubName,
                                  @Query("clubType") int clubType,
                                  @Query("clubIntroduce") String clubIntroduce,
                                  @Query("clubImgUrl") String clubImgUrl,
                                  @Query("clubSlogan") String clubSlogan,
                                  @Query("longitude") String longitude,
                                  @Query("latitude") String latitude,
                                  @Query("clubAddress") String clubAddress,
                                  @Query("ytxCode") String ytxCode
                                  );

    /**
     * 查看俱乐部挑战Details
     */

    @POST("/discovery/club/queryClubFightDetailsById")
    Call<WebBaseModel> clubFightDetail(@Query("fightDetailsId") int fightDetailsId,
                                       @Query("userId") int userId
    );
    /**
     * 查看俱乐部运动值Details
     */

    @POST("/discovery/club/queryClubSportsValueDetailsByClubId")
    Call<WebBaseModel> sportValueDetail(@Query("userId") int userId,
                                       @Query("clubId") int clubId
    );

    /**
     * 赠送鲜花
     */
    @POST("/discovery/club/insertClubFlowerDetails")
    Call<WebBaseModel> sendFlower(@Query("userId") int userId,
                                       @Query("receiveClubId") int receiveClubId,
                                       @Query("sendNum") int sendNum
    );

    /**
     * 查看俱乐部挑战通知
     */

    @POST("/discovery/club/queryClubFightDetailsInform")
    Call<WebBaseModel> clubFightNotifyList(@Query("userId") int userId);

    /**
     * 申请加入俱乐部
     */

    @POST("/discovery/club/insertClubUserApply")
    Call<WebBaseModel> applyJoinClub(@Query("userId") int userId,
                                     @Query("clubId") int clubId,
                                     @Query("type") int type,
                                     @Query("msgContent") String msgContent
    );
    /**
     * 邀请加入俱乐部
     */

    @POST("/discovery/club/insertClubUserApply")
    Call<WebBaseModel> inviteToClub(@Query("userId") int userId,
                                     @Query("clubId") int clubId,
                                     @Query("type") int type,
                                     @Query("adminId") int adminId
    );

    /**
     * 同意加入申请
     */

    @POST("/discovery/club/insertClubUserByJoin")
    Call<WebBaseModel> agreeApplyJoinClub(@Query("userId") int userId,
                                     @Query("clubId") int clubId,
                                     @Query("adminId") int adminId,
                                          @Query("type") int type
    );
    /**
     * 同意邀请申请
     */

    @POST("/discovery/club/insertClubUserByJoin")
    Call<WebBaseModel> agreeInviteJoinClub(@Query("userId") int userId,
                                          @Query("clubId") int clubId,
                                          @Query("adminId") int adminId,
                                           @Query("type") int type
    );

    /**
     * 拒绝加入俱乐部
     */

    @POST("/discovery/club/insertClubUserReject")
    Call<WebBaseModel> declineClubJoin(@Query("userId") int userId,
                                     @Query("clubId") int clubId,
                                      @Query("type") int type,
                                     @Query("adminId") int adminId,
                                       @Query("msgContent") String msgContent
    );

    /**
     * 清除俱乐部的通知信息 -已读
     */

    @POST("/discovery/club/deleteClubByUser")
    Call<WebBaseModel> clearClubNotify(@Query("userId") int userId);

    /**
     * 修改俱乐部展示信息
     */

    @POST("/discovery/club/updateClubBaseData")
    Call<WebBaseModel> editClubInfo(@Query("clubId") int clubId,
                                    @Query("clubName") String clubName,
                                    @Query("clubType") int clubType,
                                    @Query("clubSlogan") String clubSlogan,
                                    @Query("clubIntroduce") String clubIntroduce,
                                    @Query("clubNotice") String clubNotice,
                                    @Query("clubAddress") String clubAddress,
                                    @Query("longitude") String longitude,
                                    @Query("latitude") String latitude,
                                    @Query("clubImgUrl") String clubImgUrl,
                                    @Query("clubBackground") String clubBackground
    );

    /**
     * 获取我的俱乐部
     */

    @POST("/discovery/club/queryClubByMine")
    Call<WebBaseModel> myClub(@Query("userId") int userId);

    /**
     * 解散俱乐部
     */

    @POST("/discovery/club/updateClubByAdjourn")
    Call<WebBaseModel> dismissClub(@Query("clubId") int clubId,
                                   @Query("userId") int userId
    );
    /**
     * 退出俱乐部
     */

    @POST("/discovery/club/deleteClubUser")
    Call<WebBaseModel> quitClub(@Query("userId") int userId,
                                   @Query("clubId") int clubId
    );
    /**
     * 俱乐部举报
     */

    @POST("/discovery/club/insertClubReport")
    Call<WebBaseModel> reportClub(@Query("userId") int userId,
                                @Query("reportedClubId") int reportedClubId,
                                @Query("reportType") int reportType
    );
    //=============================== 运动 ===============================

    /**
     * 上传运动数据
     */
    @POST("/userSport/insertUserSports")
    Call<WebBaseModel> setSportsDetailsData(@Query("token") String token,
                                                  @Query("sportsType") String sportsType,
                                                  @Query("mileageCount") String mileageCount,
                                                  @Query("caloriesCount") String caloriesCount,
                                                  @Query("hourCount") String hourCount,
                                                  @Query("averageSpeed") String averageSpeed,
                                                  @Query("tempoRunPace") String tempoRunPace,
                                                  @Query(value = "sportsTrajectoryUrl", encoded = true) String sportsTrajectoryUrl,
                                                  @Query("sportsDateMD") String sportsDateMD,
                                                  @Query("sportsDateHM") String sportsDateHM,
                                                  @Query("runStepCount") int runStepCount);

    /**
     * 查询当前用户的财富
     */
    @POST("/user/queryUserWealth")
    Call<WebBaseModel> queryUserWealth(@Query("token") String token);

    /**
     * 更新背景图片
     */
    @POST("/user/updateBackgroundImage")
    Call<WebBaseModel> updateBackgroundImage(@Query("token") String token,
                                                    @Query("background") String background);
    /**
     * 更新用户信息
     */
    @POST("/user/updateUserInfo")
    Call<WebBaseModel> UpdateUserInfo(@Query("token") String token,
                                        @Query("nick_name") String nickName,
                                        @Query("sex") int sex,
                                        @Query("weight") int weight,
                                        @Query("height") int height,
                                        @Query("birthday") String birthday,
                                        @Query("head_url") String headUrl,
                                        @Query("address") String address,
                                        @Query("type_detail_id") String type_detail_id,
                                        @Query("type_detail_interest_id") String type_detail_interest_id,
                                      @Query("draw_sign") String draw_sign
                                      );
    /**
     * 获取荣誉/头像 查看用户特征
     */
    @POST("/user/queryUserHonor")
    Call<WebBaseModel> queryUserHonor(@Query("token") String token,@Query("imageType") int imageType);
    /**
     * 获取荣誉图片
     */
    @POST("/user/queryUserHonorImage")
    Call<WebBaseModel> queryUserHonorImage(@Query("token") String token,@Query("imageType") int imageType);
    /**
     * 查看用户特征
     */
    @POST("/user/queryUserMedal")
    Call<WebBaseModel> queryUserMedal(@Query("token") String token,@Query("imageType") int imageType);
    /**
     * 根据code获取分类详情
     */
    @POST("/common/queryTypeDetai")
    Call<WebBaseModel> queryTypeDetai(@Query("typeId") int typeId);
    /**
     * 报名约跑人员
     */
    @POST("/discovery/insertNonstriker")
    Call<WebBaseModel> applyForPeiPaoTeacher(@Query("token") String token,
                                       @Query("big_url") String big_url,
                                       @Query("escorter_name") String escorter_name,
                                       @Query("card_no") String card_no,
                                       @Query("escorter_age") int escorter_age,
                                       @Query("escorter_height") String escorter_height,
                                       @Query("escorter_weight") String escorter_weight,
                                       @Query("escorter_introduce") String escorter_introduce,
                                       @Query("addrs") String addrs,
                                       @Query("time_slot1") String time_slot1,
                                       @Query("time_slot2") String time_slot2,
                                       @Query("time_slot3") String time_slot3,
                                       @Query("time_slot4") String time_slot4,
                                       @Query("time_slot5") String time_slot5,
                                       @Query("time_slot6") String time_slot6,
                                       @Query("time_slot7") String time_slot7,
                                       @Query("lng") String lng,
                                       @Query("lat") String lat);
    /**
     * 获取约跑人员列表
     */
    @POST("/discovery/queryNonstrikerPageBean")
    Call<WebBaseModel> getPeiPaoList(@Query("lng") String lng,
                              @Query("lat") String lat,
                              @Query("token") String token,
                              @Query("page") int page,
                              @Query("rows") int rows);

    /**
     * 根据id获取约跑人员详情
     */
    @POST("/discovery/queryNonstrikerById")
    Call<WebBaseModel> getqueryNonstrikerById(@Query("user_id") int user_id);
    /**
     * 根据id获取约跑人员的评论
     */
    @POST("/discovery/queryNonstrikerCommentById")
    Call<WebBaseModel> getqueryNonstrikerCommentById(@Query("user_id") int user_id);
}
