/*
 * Declares the HTTP calls the SDK makes as a Retrofit interface; a Retrofit instance turns each
 * method into a Call object. The paths have no leading slash, so Retrofit resolves each one
 * against the base URL held by ApiClient and keeps any path that URL already has. Nothing is sent
 * until a caller enqueues or executes the returned Call, and each Call can run only once. Several
 * methods near the end build requests identical to earlier ones under other names, so a change to
 * one path must be made in both places.
 */
package app.garririx.ui;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import flyy.tasks.SegmentRequest;
import velnenix.com.flyy.model.FlyyAcceptTNCResponse;
import velnenix.com.flyy.model.FlyyAllPollData;
import velnenix.com.flyy.model.FlyyAppInfo;
import velnenix.com.flyy.model.FlyyCheckInDataGetResponse;
import velnenix.com.flyy.model.FlyyCheckInDetailsData;
import velnenix.com.flyy.model.FlyyEvent;
import velnenix.com.flyy.model.FlyyGiftCard;
import velnenix.com.flyy.model.FlyyGiftCardOrder;
import velnenix.com.flyy.model.FlyyNotificationData;
import velnenix.com.flyy.model.FlyyOfferDetail;
import velnenix.com.flyy.model.FlyyOfferResponse;
import velnenix.com.flyy.model.FlyyPSQuestionsData;
import velnenix.com.flyy.model.FlyyPendingScratchCard;
import velnenix.com.flyy.model.FlyyProductDetailsData;
import velnenix.com.flyy.model.FlyyReferralCode;
import velnenix.com.flyy.model.FlyyReferralFigure;
import velnenix.com.flyy.model.FlyyReferralHistory;
import velnenix.com.flyy.model.FlyyRemindUser;
import velnenix.com.flyy.model.FlyyRewards;
import velnenix.com.flyy.model.FlyySavePSData;
import velnenix.com.flyy.model.FlyySaveProductReferralData;
import velnenix.com.flyy.model.FlyySaveTriviaData;
import velnenix.com.flyy.model.FlyyScratchReward;
import velnenix.com.flyy.model.FlyySingleScratchCardData;
import velnenix.com.flyy.model.FlyySpinWheel;
import velnenix.com.flyy.model.FlyyTransactionResponse;
import velnenix.com.flyy.model.FlyyVerifyProductCodeData;
import velnenix.com.flyy.model.FlyyVoucherGiftCardOrder;
import velnenix.com.flyy.model.FlyyWalletModel;
import velnenix.com.flyy.model.PendingReferralEvent;
import velnenix.com.flyy.model.RedeemData;
import velnenix.com.flyy.model.RevokeResponseObjectFlyy;
import velnenix.com.flyy.model.bonanza.FlyyBonanzaContestData;
import velnenix.com.flyy.model.bonanza.FlyyContestLeaderData;
import velnenix.com.flyy.model.bonanza.FlyyXPHistoryData;
import velnenix.com.flyy.model.externals.FlyyFetchData;
import velnenix.com.flyy.model.leaderboardhistory.FlyyLeaderBoardHistory;
import velnenix.com.flyy.model.leaderboardhistory.FlyyLeaderBoardHistoryDetailsData;
import velnenix.com.flyy.model.quiz.FlyyAllQuizData;
import velnenix.com.flyy.model.quiz.FlyyAnswerData;
import velnenix.com.flyy.model.quiz.FlyyHistoryListData;
import velnenix.com.flyy.model.quiz.FlyyLeaderBoardData;
import velnenix.com.flyy.model.quiz.FlyyQuestionListData;
import velnenix.com.flyy.model.quiz.FlyyQuizGameData;
import velnenix.com.flyy.model.raffle.FlyyRaffleData;
import velnenix.com.flyy.model.raffle.FlyyRaffleHistoryListData;
import velnenix.com.flyy.model.raffle.FlyyRaffleLeaderBoardData;
import velnenix.com.flyy.model.scratch.GiftPostBodyParam;
import velnenix.com.flyy.model.scratch.GiftSharedDataResponse;
import velnenix.com.flyy.model.scratch.GiftStampResponseData;
import velnenix.com.flyy.model.scratch.ShareLinkResponseObj;
import velnenix.com.flyy.model.scratch.UserStampsResponse;
import velnenix.com.flyy.model.tournament.FlyyPlayGame;
import velnenix.com.flyy.model.tournament.FlyyTournament;
import velnenix.com.flyy.model.tournament.FlyyTournamentHistory;
import velnenix.com.flyy.model.tournament.FlyyWinText;
import velnenix.com.flyy.views.FlyyUpdateAcDetailsActivity.AccountDetailsRequest;
import velnenix.com.flyy.workers.FlyySetUserDataWorker.UserDataRequest;

/**
 * Each method returns an unexecuted Call. The interface can be created from different Retrofit
 * instances, as ViewWrapper does for its wallet request.
 */
public interface FlyyApi {

    /**
     * The version prefix is part of the path. Endpoints of one feature can sit under different
     * versions, so change the prefixes one at a time.
     */
    @GET("v9/flyy_app_info")
    Call<FlyyAppInfo> getAppInfo();

    /**
     * The event object is both the request body and the response type, so the reply is read into a
     * new FlyyEvent, not into the one sent.
     */
    @POST("v1/track_flyy_event")
    Call<FlyyEvent> trackEvent(@Body FlyyEvent eventData);

    /**
     * This path has no version prefix, unlike trackEvent under v1, though both send and receive
     * FlyyEvent.
     */
    @POST("set_firebase_token")
    Call<FlyyEvent> setFirebaseToken(@Body FlyyEvent fcmData);

    /**
     * Takes no arguments. The request carries nothing beyond the path and whatever the Retrofit
     * client itself adds.
     */
    @GET("referrer_details")
    Call<FlyyFetchData> getReferrerDetails();

    /**
     * All tags go as one query value. Any joining is the caller's job.
     */
    @GET("get_tagged_offers")
    Call<FlyyOfferResponse> getTaggedOffers(@Query("tags") String tags);

    /**
     * The same type is sent and read back, as with trackEvent.
     */
    @POST("remind_user")
    Call<FlyyRemindUser> remindUser(@Body FlyyRemindUser remindUser);

    /**
     * This is a GET even though it records state. Both ids are sent as query parameters.
     */
    @GET("popup_notification_shown")
    Call<FlyyAppInfo> markPopupNotificationShown(@Query("notification_id") int notification_id,
                                                  @Query("campaign_id") int campaign_id);

    /**
     * The label is inserted as one path segment and URL-encoded, because encoded is left false. A
     * null label throws when the request is built.
     */
    @GET("wallet_data/{label}")
    Call<FlyyFetchData> getWalletData(@Path(value = "label") String label);

    /**
     * The page number is always sent, because an int cannot be omitted.
     */
    @GET("v2/referral_history")
    Call<FlyyReferralHistory> getReferralHistory(@Query("page") int page);

    /**
     * As with getWalletData, the tag is a single encoded path segment and must not be null.
     */
    @GET("leaderboard_data/{tag}")
    Call<FlyyFetchData> getLeaderboardData(@Path(value = "tag") String tag);

    /**
     * offerId is a primitive int, so 0 is sent as offer_id=0 rather than dropped.
     */
    @GET("get_share_link")
    Call<FlyyAppInfo> getShareLink(@Query("offer_id") int offerId);

    /**
     * source is a query value sent next to the JSON body. A null source is left out of the URL.
     */
    @POST("flyy_notification_received")
    Call<FlyyNotificationData> notifyNotificationReceived(@Body FlyyNotificationData data,
                                                           @Query("source") String source);

    /**
     * Same body and query shape as notifyNotificationReceived; only the path differs.
     */
    @POST("flyy_notification_clicked")
    Call<FlyyNotificationData> notifyNotificationClicked(@Body FlyyNotificationData data,
                                                          @Query("source") String source);

    /**
     * Returns FlyyFetchData, the same model as the wallet, leaderboard and offer-count reads.
     */
    @GET("scratch_card_counts")
    Call<FlyyFetchData> getScratchCardCounts();

    /**
     * A null code leaves refer_code out of the query entirely instead of sending an empty value.
     */
    @GET("verify_referral_code")
    Call<FlyyReferralCode> verifyReferralCode(@Query("refer_code") String referrerCode);

    /**
     * The id is a boxed Integer in the path, so passing null throws when the request is built
     * instead of sending an empty segment.
     */
    @GET("accept_tnc/{id}")
    Call<FlyyAcceptTNCResponse> acceptTnc(@Path(value = "id") Integer offerIf);

    /**
     * This unversioned path and getOfferDetailV1 return the same model. CallbackDispatcher reads
     * the success flag and the offer from this response.
     */
    @GET("offer_details/{id}")
    Call<FlyyOfferDetail> getOfferDetail(@Path("id") Integer offerId);

    /**
     * The path spelling is used exactly as written.
     */
    @GET("challange_details/{id}")
    Call<FlyyOfferDetail> getChallengeDetails(@Path("id") Integer offerId);

    /**
     * Takes a primitive id, unlike the Integer ids of the offer calls around it, so the id can
     * never be null here.
     */
    @GET("fetch_spin_wheel/{id}")
    Call<FlyySpinWheel> getSpinWheel(@Path(value = "id") int id);

    /**
     * The v1 path is separate from offer_details, and both share the FlyyOfferDetail response
     * type.
     */
    @GET("v1/offer_details/{id}")
    Call<FlyyOfferDetail> getOfferDetailV1(@Path("id") Integer offerId);

    /**
     * This is a PUT with no body. The reference number in the path is the only input.
     */
    @PUT("scratch_user_offer/{ref_num}")
    Call<FlyyScratchReward> updateScratchUserOffer(@Path("ref_num") String scratchNoHash);

    /**
     * Takes the same reference string as updateScratchUserOffer, but under a v2 GET path.
     */
    @GET("v2/user_offers/{ref}")
    Call<FlyySingleScratchCardData> getUserOffer(@Path("ref") String scratchNoHash);

    /**
     * offerId is boxed here, so null drops offer_id from the query, while getShareLink always
     * sends it.
     */
    @GET("get_share_data")
    Call<FlyyReferralFigure> getShareData(@Query("offer_id") Integer offerId);

    /**
     * This is a POST with no body. All three values travel as query parameters.
     */
    @POST("v1/send_pending_referral_event_notification")
    Call<PendingReferralEvent> sendPendingReferralEventNotification(@Query("user_id") int userId,
                                                                     @Query("event_id") int eventId,
                                                                     @Query("reward_value") int rewardValue);

    /**
     * Shares FlyyReferralFigure with getShareData but takes no arguments.
     */
    @GET("get_referral_count")
    Call<FlyyReferralFigure> getReferralCount();

    /**
     * Takes no parameters and returns the FlyyFetchData model shared with scratch_card_counts.
     */
    @GET("offer_counts")
    Call<FlyyFetchData> getOfferCounts();

    /**
     * Reads the check-in details with no parameters; the per-day fetch is getCheckin, below.
     */
    @GET("checkin_details")
    Call<FlyyCheckInDetailsData> getCheckinDetails();

    /**
     * Despite the parameter name, the value is sent as offer_id.
     */
    @GET("v1/checkin")
    Call<FlyyCheckInDataGetResponse> getCheckin(@Query("offer_id") int checkinNumber);

    /**
     * This is the form without an id. getBonanzaById adds the id as a path segment and returns the
     * same model.
     */
    @GET("get_bonanza")
    Call<FlyyBonanzaContestData> getBonanza();

    /**
     * bonanzaId is a primitive int and always fills the segment, 0 included.
     */
    @GET("get_bonanza/{id}")
    Call<FlyyBonanzaContestData> getBonanzaById(@Path("id") int bonanzaId);

    /**
     * Paged by a single page number that is always sent, like the other history calls.
     */
    @GET("v1/user_bonanza_history_list")
    Call<FlyyLeaderBoardHistory> getUserBonanzaHistoryList(@Query("page") int page);

    /**
     * The bonanza id goes in the path and paging goes in the query. The next three endpoints
     * follow the same split.
     */
    @GET("bonanza_history/{bonanza_id}")
    Call<FlyyXPHistoryData> getBonanzaHistory(@Path("bonanza_id") int bonanzaId, @Query("page") int page);

    /**
     * Returns the history-details model even though the path names a rankings list.
     */
    @GET("bonanza_leaderboard_rankings/{id}")
    Call<FlyyLeaderBoardHistoryDetailsData> getBonanzaLeaderboardRankings(@Path("id") int bonanzaId, @Query("page") int page);

    /**
     * The parameter named bonanzaLeaderboard is the id that fills {bonanza_id}.
     */
    @GET("bonanza_leaderboard/{bonanza_id}")
    Call<FlyyContestLeaderData> getBonanzaLeaderboard(@Path("bonanza_id") int bonanzaLeaderboard, @Query("page") int page);

    /**
     * Quiz history sits under v2, while the bonanza history list sits under v1.
     */
    @GET("v2/quiz_history")
    Call<FlyyHistoryListData> getQuizHistory(@Query("page") int page);

    /**
     * productKey is a string path segment, so it is URL-encoded and must not be null.
     */
    @GET("get_product_details/{product_key}")
    Call<FlyyProductDetailsData> getProductDetails(@Path("product_key") String productKey);

    /**
     * The raffle id goes in the path, with no query. The leaderboard for the same id comes from
     * getRaffleLeaderboard.
     */
    @GET("get_raffle/{id}")
    Call<FlyyRaffleData> getRaffle(@Path("id") int raffleId);

    /**
     * Unpaged, unlike the bonanza leaderboard, which takes a page.
     */
    @GET("raffle_leaderboard/{id}")
    Call<FlyyRaffleLeaderBoardData> getRaffleLeaderboard(@Path("id") int raffleId);

    /**
     * Each page's reply is handled by DialogBuilder kind 12, which treats page 1 as the start of a
     * new list.
     */
    @GET("raffle_history")
    Call<FlyyRaffleHistoryListData> getRaffleHistory(@Query("page") int page);

    /**
     * Lists the quizzes with no paging or filters.
     */
    @GET("quiz_games")
    Call<FlyyAllQuizData> getQuizGames();

    /**
     * User name, contact number and token go in the query string, so they appear in the request
     * URL. Null values are dropped.
     */
    @GET("v1/fetch_tournaments")
    Call<FlyyTournament> fetchTournaments(@Query("partner") String partner,
                                          @Query("user_name") String user_name,
                                          @Query("contact_number") String contact_number,
                                          @Query("user_token") String user_token);

    /**
     * quiz/{quiz_id} and play_quiz/{id} both return FlyyQuestionListData; only the path differs.
     */
    @GET("quiz/{quiz_id}")
    Call<FlyyQuestionListData> getQuiz(@Path(value = "quiz_id") int quizId);

    /**
     * The tournament id is an int and is always sent. The string values are dropped when null.
     */
    @GET("play_tournament")
    Call<FlyyPlayGame> playTournament(@Query("partner") String partner,
                                      @Query("tournament_id") int tournament_id,
                                      @Query("contact_number") String contact_number,
                                      @Query("user_token") String user_token);

    /**
     * tournamentId is sent under the name game_id.
     */
    @GET("wins_text")
    Call<FlyyWinText> getWinsText(@Query("partner") String partner,
                                  @Query("page") int page,
                                  @Query("game_id") int tournamentId);

    /**
     * The score is posted as a JSON body through the Gson converter. The id selects the path.
     */
    @POST("record_score/{id}")
    Call<FlyyAnswerData> recordScore(@Path(value = "id") int id, @Body FlyyAnswerData answerData);

    /**
     * The play path of the question read; the int id is always present in the segment.
     */
    @GET("play_quiz/{id}")
    Call<FlyyQuestionListData> getPlayQuiz(@Path(value = "id") int id);

    /**
     * Same body type as recordScore; here the quiz id fills {quiz_id}.
     */
    @POST("record_quiz_score/{quiz_id}")
    Call<FlyyAnswerData> recordQuizScore(@Path(value = "quiz_id") int id, @Body FlyyAnswerData answerData);

    /**
     * The v2 quiz game read. notifyUser and notifyUserN use the same FlyyQuizGameData as their
     * response.
     */
    @GET("v2/quiz_game/{id}")
    Call<FlyyQuizGameData> getQuizGame(@Path(value = "id") int id);

    /**
     * An unpaged leaderboard by id, separate from the bonanza and raffle leaderboards.
     */
    @GET("leaderboard/{id}")
    Call<FlyyLeaderBoardData> getLeaderboard(@Path(value = "id") int id);

    /**
     * Rewards sit under v5 and are paged; the page is always sent.
     */
    @GET("v5/user_offers")
    Call<FlyyRewards> getRewards(@Query("page") int page);

    /**
     * The live tournament id is sent as tr_id, unlike the tournament_id used by playTournament.
     */
    @GET("v1/live_tournament")
    Call<FlyyTournament> getLiveTournament(@Query("partner") String partner,
                                           @Query("tr_id") int trId,
                                           @Query("contact_number") String contact_number,
                                           @Query("user_token") String user_token);

    /**
     * A null prizeType omits prize_type, while page is always sent. Passing null therefore sends
     * only the page.
     */
    @GET("v1/web_cash_transactions")
    Call<FlyyTransactionResponse> getWebCashTransactions(@Query("page") int page,
                                                         @Query("prize_type") String prizeType);

    /**
     * Five query values, in declaration order. The four strings are dropped when null; only page
     * is always present.
     */
    @GET("v1/web_games_history")
    Call<FlyyTournamentHistory> getWebGamesHistory(@Query("partner") String partner,
                                                   @Query("contact_number") String contact_number,
                                                   @Query("prize_type") String prizeType,
                                                   @Query("page") int page,
                                                   @Query("user_token") String user_token);

    /**
     * game_id here is a plain int, so 0 is sent rather than omitted.
     */
    @GET("v1/web_games")
    Call<FlyyTournament> getWebGames(@Query("partner") String partner,
                                     @Query("game_id") int gameId,
                                     @Query("user_name") String user_name,
                                     @Query("contact_number") String contact_number,
                                     @Query("user_token") String user_token);

    /**
     * SegmentRequest is both the body and the response type.
     */
    @POST("add_segment")
    Call<SegmentRequest> addSegment(@Body SegmentRequest segmentRequest);

    /**
     * campaignId is a primitive, so campaign_id is always in the query, 0 included.
     */
    @GET("request_stamp")
    Call<ShareLinkResponseObj> requestStamp(@Query("campaign_id") int campaignId);

    /**
     * The body and campaign_id are both required. The campaign is sent in the query, not in the
     * body.
     */
    @POST("gift_stamp")
    Call<GiftStampResponseData> giftStamp(@Body GiftPostBodyParam giftPostBodyParam,
                                          @Query("campaign_id") int campaignId);

    /**
     * The id fills the path here, while getUserStamps sends it as a query value; both return
     * UserStampsResponse.
     */
    @GET("v1/users/stamps_count/{campaign_id}")
    Call<UserStampsResponse> getStampsCount(@Path("campaign_id") int campaignId);

    /**
     * CallbackDispatcher kind 25 handles this reply and stores the campaign id it returns.
     */
    @GET("v1/users/stamps")
    Call<UserStampsResponse> getUserStamps(@Query("campaign_id") int campaignId);

    /**
     * The share reference is an encoded path segment, and the campaign id is a query value.
     */
    @GET("shares/gift/{share_ref_num}")
    Call<GiftSharedDataResponse> getGiftShare(@Path("share_ref_num") String shareableRef,
                                              @Query("campaign_id") int campaignId);

    /**
     * stamp_id is a String, so passing null leaves it out of the request.
     */
    @GET("shares/credit/{share_ref_num}")
    Call<GiftSharedDataResponse> getCreditShare(@Path("share_ref_num") String shareableRef,
                                                @Query("stamp_id") String stampId,
                                                @Query("campaign_id") int campaignId);

    /**
     * This PUT sends no body. The transfer id is a String here, while claimSurprise takes an int.
     */
    @PUT("gifts/{id}/recall")
    Call<RevokeResponseObjectFlyy> recallGift(@Path("id") String stampTransferId,
                                              @Query("campaign_id") int campaignId);

    /**
     * Both ids are query parameters on a PUT with no body.
     */
    @PUT("claim_surprise")
    Call<GiftSharedDataResponse> claimSurprise(@Query("stamp_transfer_id") int stampTransferId,
                                               @Query("campaign_id") int campaignId);

    /**
     * All three setters below share the UserDataRequest body type. The path alone tells which
     * field is being set.
     */
    @PUT("v1/set_user_name")
    Call<UserDataRequest> setUserName(@Body UserDataRequest userName);

    @PUT("v1/set_contact_number")
    Call<UserDataRequest> setContactNumber(@Body UserDataRequest contactNumberModel);

    @PUT("v1/set_display_name")
    Call<UserDataRequest> setDisplayName(@Body UserDataRequest userName);

    /**
     * Parameter order does not matter to Retrofit. The body comes first and the id fills the path.
     */
    @PUT("transfer_requests/{id}")
    Call<AccountDetailsRequest> updateTransferRequest(@Body AccountDetailsRequest accountDetailsRequest,
                                                       @Path("id") int transferRequest);

    /**
     * Creates a request with POST, while updateTransferRequest changes one with PUT.
     */
    @POST("transfer_requests")
    Call<RedeemData> createTransferRequest(@Body RedeemData redeemData);

    /**
     * ViewWrapper kind 10 handles this reply and, when the order succeeds, follows it with
     * getWebWallet.
     */
    @POST("v1/buy_gift_cards")
    Call<FlyyGiftCardOrder> buyGiftCards(@Body FlyyGiftCardOrder flyyGiftCardOrder);

    /**
     * The voucher order has its own request and response type. ViewWrapper is typed for
     * FlyyGiftCardOrder and cannot take this reply.
     */
    @POST("v1/buy_voucher_gift_cards")
    Call<FlyyVoucherGiftCardOrder> buyVoucherGiftCards(@Body FlyyVoucherGiftCardOrder flyyGiftCardOrder);

    /**
     * Lists the gift cards with no arguments.
     */
    @GET("v1/gift_cards")
    Call<FlyyGiftCard> getGiftCards();

    /**
     * Trivias, polls and surveys all come back as FlyyAllPollData, each from its own path.
     */
    @GET("v1/trivias")
    Call<FlyyAllPollData> getTrivias();

    /**
     * Starting a poll or survey is a GET on this path; the answers go back through the
     * save_poll_survey POSTs.
     */
    @GET("v1/start_poll_survey/{id}")
    Call<FlyyPSQuestionsData> startPollSurvey(@Path(value = "id") int id);

    /**
     * This shares its path with savePollSurvey but sends a different body type. Gson serialises
     * whichever type is passed.
     */
    @POST("v1/save_poll_survey/{id}")
    Call<FlyyPSQuestionsData> saveTrivia(@Path(value = "id") int id, @Body FlyySaveTriviaData saveTriviaData);

    /**
     * Polls list, with no arguments; it uses the same model as getTrivias.
     */
    @GET("v1/polls")
    Call<FlyyAllPollData> getPolls();

    /**
     * Surveys list, with no arguments; it uses the same model as getPolls.
     */
    @GET("v1/surveys")
    Call<FlyyAllPollData> getSurveys();

    /**
     * The id fills the path, and the FlyySavePSData body is serialised by the converter.
     */
    @POST("v1/save_poll_survey/{id}")
    Call<FlyyPSQuestionsData> savePollSurvey(@Path(value = "id") int id, @Body FlyySavePSData flyySavePSData);

    /**
     * The id and notify_type are sent together; a null type is omitted.
     */
    @GET("v1/notify_user/{id}")
    Call<FlyyQuizGameData> notifyUserN(@Path(value = "id") int id,
                                       @Query("notify_type") String type);

    /**
     * Checks for pending scratch cards under v2, with no arguments.
     */
    @GET("v2/check_pending_sc")
    Call<FlyyPendingScratchCard> checkPendingScratchCards();

    /**
     * ViewWrapper also calls this right after a successful gift-card order, to refresh the wallet.
     */
    @GET("v1/web_wallet")
    Call<FlyyWalletModel> getWebWallet();

    /**
     * This PUT carries its payload only in the JSON body.
     */
    @PUT("update_product_referrer")
    Call<FlyyVerifyProductCodeData> updateProductReferrer(@Body FlyySaveProductReferralData productReferralData);

    // The names below are the ones the screens, listeners and the plugin call; each sends the
    // same request as the method named in its comment.

    /** Same request as getOfferCounts. */
    @GET("offer_counts")
    Call<FlyyFetchData> getOffersCount();

    /** Same request as getWalletData. */
    @GET("wallet_data/{label}")
    Call<FlyyFetchData> getWalletBalance(@Path(value = "label") String label);

    /** Same request as updateProductReferrer. */
    @PUT("update_product_referrer")
    Call<FlyyVerifyProductCodeData> saveProductReferral(@Body FlyySaveProductReferralData productReferralData);

    /** Same request as notifyUserN. */
    @GET("v1/notify_user/{id}")
    Call<FlyyQuizGameData> notifyUser(@Path(value = "id") int id, @Query("notify_type") String type);

    /** Same request as buyGiftCards. */
    @POST("v1/buy_gift_cards")
    Call<FlyyGiftCardOrder> buyGiftCard(@Body FlyyGiftCardOrder flyyGiftCardOrder);

    /** Same request as saveTrivia. */
    @POST("v1/save_poll_survey/{id}")
    Call<FlyyPSQuestionsData> saveTriviaData(@Path(value = "id") int id, @Body FlyySaveTriviaData saveTriviaData);

    /** Same request as savePollSurvey, for one poll answer. */
    @POST("v1/save_poll_survey/{id}")
    Call<FlyyPSQuestionsData> savePollAnswer(@Path(value = "id") int id, @Body FlyySavePSData flyySavePSData);

    /** Same request as savePollSurvey, for a whole survey. */
    @POST("v1/save_poll_survey/{id}")
    Call<FlyyPSQuestionsData> submitSurvey(@Path(value = "id") int id, @Body FlyySavePSData flyySavePSData);

    /** Same request as getChallengeDetails. */
    @GET("challange_details/{id}")
    Call<FlyyOfferDetail> getChallengeDetail(@Path("id") Integer offerId);

    /** Same request as requestStamp. */
    @GET("request_stamp")
    Call<ShareLinkResponseObj> sendStampsRequest(@Query("campaign_id") int campaignId);

    /**
     * The claim_surprise PUT of claimSurprise(int, int), called with the user's id as the second
     * value; that value is sent as user_id.
     */
    @PUT("claim_surprise")
    Call<GiftSharedDataResponse> claimSurprise(@Query("stamp_transfer_id") int stampTransferId,
                                               @Query("user_id") String userId);
}
