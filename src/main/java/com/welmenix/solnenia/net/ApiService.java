package com.welmenix.solnenia.net;

import com.welmenix.solnenia.model.ContactItem;
import com.welmenix.solnenia.model.TreeNode;
import com.welmenix.solnenia.model.PhotoList;
import com.welmenix.solnenia.model.UserInfo;
import com.welmenix.solnenia.model.response.AnswerCardResult;
import com.welmenix.solnenia.model.response.BuyNowResult;
import com.welmenix.solnenia.model.response.CourseSearchResult;
import com.welmenix.solnenia.model.response.CourseSummary;
import com.welmenix.solnenia.model.response.ExamContent;
import com.welmenix.solnenia.model.response.GradeLearnResult;
import com.welmenix.solnenia.model.response.LessonCollectionStatus;
import com.welmenix.solnenia.model.response.LessonExam;
import com.welmenix.solnenia.model.response.RankingResult;
import com.welmenix.solnenia.model.response.SchoolConfig;
import com.welmenix.solnenia.model.response.StudyPlanResult;
import com.welmenix.solnenia.model.response.SubjectInfo;
import com.welmenix.solnenia.model.response.PageResult;
import com.welmenix.solnenia.model.response.CourseDetail;
import com.welmenix.solnenia.model.response.LessonListResult;
import com.welmenix.solnenia.model.response.ExamRecord;
import com.welmenix.solnenia.model.response.ExamScore;
import com.welmenix.solnenia.model.response.CourseBrief;
import com.welmenix.solnenia.model.response.LiveCourse;
import com.welmenix.solnenia.model.response.StatusResponse;
import com.welmenix.solnenia.model.response.LiveBuyStatus;
import com.welmenix.solnenia.model.response.CourseListItem;
import com.welmenix.solnenia.model.response.SignInInfo;
import com.welmenix.solnenia.model.response.UserScore;
import com.welmenix.solnenia.model.response.ActionResult;
import com.welmenix.solnenia.model.response.Exercise;
import com.welmenix.solnenia.model.response.CourseSectionList;
import com.welmenix.solnenia.model.response.PhoneStatus;
import com.welmenix.solnenia.model.response.BooleanResult;
import com.welmenix.solnenia.model.response.ExistCheck;
import com.welmenix.solnenia.model.response.CountdownList;
import com.welmenix.solnenia.model.response.ChapterStats;
import com.welmenix.solnenia.model.response.CollectStatus;
import com.welmenix.solnenia.model.response.OrderPayInfo;
import com.welmenix.solnenia.model.response.OrderInfo;
import com.welmenix.solnenia.model.response.SubjectSelection;
import com.welmenix.solnenia.model.response.CouponListResult;
import com.welmenix.solnenia.model.response.ExamSummary;
import com.welmenix.solnenia.model.response.TeacherProfile;
import com.welmenix.solnenia.model.response.OvertimeCount;
import com.welmenix.solnenia.model.response.DateCounts;
import com.welmenix.solnenia.model.response.ExamPaper;
import com.welmenix.solnenia.model.response.LessonProgress;
import com.welmenix.solnenia.model.response.CollectionResult;
import com.welmenix.solnenia.model.response.CommentPage;
import com.welmenix.solnenia.model.response.Question;
import com.welmenix.solnenia.model.response.ExamRecord2;
import com.welmenix.solnenia.model.response.HomeData;
import com.welmenix.solnenia.model.response.ClassInfo;
import com.welmenix.solnenia.model.response.CourseResponse;
import com.welmenix.solnenia.model.response.RedDotStatus;
import com.welmenix.solnenia.model.response.StatusResponse2;
import com.welmenix.solnenia.model.response.LessonPage;
import com.welmenix.solnenia.model.response.ImageInfo;
import com.welmenix.solnenia.model.response.StatusCheck;
import com.welmenix.solnenia.model.response.CourseTypes;
import com.welmenix.solnenia.model.response.PackageOrder;
import com.welmenix.solnenia.model.response.PhoneVerification;
import com.welmenix.solnenia.model.response.LessonsWrapper;
import com.welmenix.solnenia.model.response.SchoolInfo;
import com.welmenix.solnenia.model.response.ResponseText;
import com.welmenix.solnenia.model.response.PointsHistory;
import com.welmenix.solnenia.model.response.PackageList;
import com.welmenix.solnenia.model.response.OrderDetail;
import com.welmenix.solnenia.model.response.VideoItem;
import com.welmenix.solnenia.model.response.VideoResource;
import com.welmenix.solnenia.model.response.LiveDaySchedule;
import com.welmenix.solnenia.model.response.PackageDetail;
import com.welmenix.solnenia.model.response.VideoChapter;
import com.welmenix.solnenia.model.response.CourseFile;
import com.welmenix.solnenia.model.response.ExerciseStats;
import com.welmenix.solnenia.model.response.QuestionTypeList;
import com.welmenix.solnenia.model.response.EvaluateStatus;
import com.welmenix.solnenia.model.response.CouponList;
import com.welmenix.solnenia.model.response.CourseEvaluation;
import com.welmenix.solnenia.model.response.LessonPaging;
import com.welmenix.solnenia.model.response.OperationResult;
import com.welmenix.solnenia.model.response.OrderList;
import com.welmenix.solnenia.model.response.UpdateRecordList;
import com.welmenix.solnenia.model.response.ExamScore2;
import com.welmenix.solnenia.model.response.QuestionDetailResponse;
import com.welmenix.solnenia.model.response.StudyStats;
import com.welmenix.solnenia.model.response.StudentSubmission;
import com.welmenix.solnenia.model.response.PaymentInfo;
import com.welmenix.solnenia.model.response.CountResponse;
import com.welmenix.solnenia.model.response.HomeworkReport;
import com.welmenix.solnenia.net.base.ApiResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import k.a.b0;

import q.e0;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * Retrofit service interface. Each method maps one relative path to one request, and Retrofit
 * builds the implementation at runtime from the annotations. The paths have no leading slash, so
 * they resolve under the base URL's own path, which Retrofit requires to end in "/". A leading "/"
 * would resolve against the host root and drop that base path. Path strings are sent exactly as
 * written, including mixed case such as "appExam" and "v3/Home". The "v2/" and "v3/" prefixes are
 * part of the path, so changing a prefix targets a different endpoint. Method order in this
 * interface has no effect.
 */
public interface ApiService {
    @FormUrlEncoded
    @POST("appmeborder/list_getorder")
    b0<ApiResponse<ArrayList<PackageOrder>>> getOrderList(@FieldMap Map<String, Object> fieldMap);

    /**
     * The raw ApiResponse declares no payload type. Keep the type argument on any method whose
     * callers read a typed payload, because removing it changes what the converter is asked to
     * produce.
     */
    @FormUrlEncoded
    @POST("appmeborder/order_cancel")
    b0<ApiResponse> cancelOrder(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("appmeborder/order_del")
    b0<ApiResponse> deleteOrder(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("appmeborder/order_detail")
    b0<ApiResponse<OrderDetail>> getOrderDetail(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("appmeborder/evaluate_lesson")
    b0<ApiResponse<EvaluateStatus>> evaluateLesson(@FieldMap Map<String, Object> fieldMap);

    /**
     * Uses a different path from evaluateLesson and returns CourseEvaluation rather than
     * EvaluateStatus. The two are separate requests, not a read and a write of the same resource.
     */
    @FormUrlEncoded
    @POST("appmeborder/order_one_lesson_evaluation")
    b0<ApiResponse<CourseEvaluation>> getOneLessonEvaluation(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("appExam/lesson_list")
    b0<ApiResponse<ArrayList<CourseSummary>>> getLessonList(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("appExercise/exerciseList")
    b0<ApiResponse<List<Exercise>>> getExerciseList(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("appExam/lesson_exam_list_new")
    b0<ApiResponse<ArrayList<LessonExam>>> getLessonExamList(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("appExam/exam_record")
    b0<ApiResponse<ExamRecord>> getExamRecord(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("appExam/homework_info")
    b0<ApiResponse<StudentSubmission>> getHomeworkInfo(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/appuserinfo/study")
    b0<ApiResponse<CountdownList>> getStudyInfo(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/appaccount/signhistory")
    b0<ApiResponse<SignInInfo>> getSignHistory(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/coupon/my")
    b0<ApiResponse<CouponList>> getMyCoupons(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/coupon/available")
    b0<ApiResponse<CouponListResult>> getAvailableCoupons(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/appuserchange/get_code_2_update_user_tel")
    b0<ApiResponse> getCodeForTelUpdate(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/appaccount/canupdatebindphone")
    b0<ApiResponse<PhoneStatus>> canUpdateBindPhone(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/appaccount/updatebindphone")
    b0<ApiResponse<PhoneVerification>> updateBindPhone(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("appuserinfo/telemilebind")
    b0<ApiResponse> bindTelephone(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/applesson/vchapter")
    b0<ApiResponse<ArrayList<VideoChapter>>> getVChapters(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/face/checked")
    b0<ApiResponse<BooleanResult>> checkFace(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/face/collect")
    b0<ApiResponse<CollectStatus>> collectFace(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/applesson/liveDetailList")
    b0<ApiResponse<ArrayList<VideoItem>>> getLiveDetailList(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/applesson/view_history")
    b0<ApiResponse> getViewHistory(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/appschools/teacherdetail")
    b0<ApiResponse<TeacherProfile>> getTeacherDetail(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("appExam/exam_know")
    b0<ApiResponse<StudyStats>> getExamKnow(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("appExam/lesson_record")
    b0<ApiResponse<ArrayList<ExamScore>>> getLessonRecord(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("appExam/exam_rank")
    b0<ApiResponse<RankingResult>> getExamRank(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("appExam/exam_error_new")
    b0<ApiResponse<ExamScore2>> getExamErrors(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("appExam/list_collect")
    b0<ApiResponse<ArrayList<Question>>> getCollectedQuestions(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("appExam/error_count")
    b0<ApiResponse<ExerciseStats>> getErrorCount(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("appExam/list_ques_errors")
    b0<ApiResponse<ArrayList<ExamSummary>>> getQuestionErrors(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("appExam/ques_submit")
    b0<ApiResponse<Question>> submitQuestion(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("appExam/ques_reform")
    b0<ApiResponse<ArrayList<Question>>> getQuesReform(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("appExam/collect_do")
    b0<ApiResponse<StatusResponse2>> doCollect(@FieldMap Map<String, Object> fieldMap);

    /**
     * Form field names and values are whatever the caller puts in the map. Nothing in this
     * interface checks them, so the required keys for submissions like this one are set by the
     * caller building the map.
     */
    @FormUrlEncoded
    @POST("appExam/exam_submit_new")
    b0<ApiResponse<ActionResult>> submitExam(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("appExam/exam_content_new")
    b0<ApiResponse<ExamContent>> getExamContent(@FieldMap Map<String, Object> fieldMap);

    /**
     * Three paths in this interface share ExamPaper as their payload: exerciseContent,
     * exerciseErrorAnalysis and exerciseAnalysis. Changing ExamPaper changes how all three
     * responses are parsed.
     */
    @FormUrlEncoded
    @POST("appExercise/exerciseContent")
    b0<ApiResponse<ExamPaper>> getExerciseContent(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("appExercise/answer_finish")
    b0<ApiResponse> finishAnswering(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/kw/score")
    b0<ApiResponse<UserScore>> getKwScore(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("apporder/buy_now")
    b0<ApiResponse<BuyNowResult>> buyNow(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/kw/lessons")
    b0<ApiResponse<LessonListResult>> getKwLessons(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/kw/index")
    b0<ApiResponse<StudyPlanResult>> getKwIndex(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/qa/index")
    b0<ApiResponse<UpdateRecordList>> getQaIndex(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/qa/info")
    b0<ApiResponse<QuestionDetailResponse>> getQaInfo(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/qa/put_question")
    b0<ApiResponse> putQuestion(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/qa/examine_minutely")
    b0<ApiResponse> checkQaMinutely(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/coupon/get_coupon_by_code")
    b0<ApiResponse> redeemCouponByCode(@FieldMap Map<String, Object> fieldMap);

    /**
     * getSystemNotices also returns CommentPage. The two requests differ only by path, so a change
     * to CommentPage affects both lists.
     */
    @FormUrlEncoded
    @POST("v2/appuserinfo/messages")
    b0<ApiResponse<CommentPage>> getMessages(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/appuserinfo/xitong")
    b0<ApiResponse<CommentPage>> getSystemNotices(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/appaccount/tips")
    b0<ApiResponse<RedDotStatus>> getTips(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/appuserinfo/credits")
    b0<ApiResponse<PointsHistory>> getCredits(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/applesson/my_line_new")
    b0<ApiResponse<List<LiveCourse>>> getMyLineLessons(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/applesson/my_lesson_studying_new")
    b0<ApiResponse<List<LiveCourse>>> getMyStudyingLessons(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/lesson/recommends")
    b0<ApiResponse<LessonsWrapper>> getRecommendLessons(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/lessonpkg/index")
    b0<ApiResponse<PackageList>> getLessonPackageIndex(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/appschools/configs")
    b0<ApiResponse<SchoolConfig>> getSchoolConfigs(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/applesson/lessondetail")
    b0<ApiResponse<CourseDetail>> getLessonDetail(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/applesson/livebymonth")
    b0<ApiResponse<DateCounts>> getLiveByMonth(@FieldMap Map<String, Object> fieldMap);

    /**
     * livebytime returns a list of LiveDaySchedule, and so does the GET liveList_week method at
     * the end of this interface. Keep the two in step if LiveDaySchedule changes.
     */
    @FormUrlEncoded
    @POST("v2/applesson/livebytime")
    b0<ApiResponse<ArrayList<LiveDaySchedule>>> getLiveByTime(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/applesson/iscollection")
    b0<ApiResponse<LessonCollectionStatus>> checkLessonCollection(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/applesson/ebooks")
    b0<ApiResponse<ArrayList<CourseFile>>> getEbooks(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/applesson/circle_data")
    b0<ApiResponse<List<LessonProgress>>> getCircleData(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/appExercise/exerciseErrorAnalysis")
    b0<ApiResponse<ExamPaper>> getExerciseErrorAnalysis(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/appExercise/exerciseAnalysis")
    b0<ApiResponse<ExamPaper>> getExerciseAnalysis(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/appExercise/center_exerciseList")
    b0<ApiResponse<ChapterStats>> getExerciseCenterList(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v3/Home/index")
    b0<ApiResponse<HomeData>> getHomeIndex(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v3/Home/lesson_type")
    b0<ApiResponse<CourseTypes>> getHomeLessonTypes(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v3/Home/lesson")
    b0<ApiResponse<LessonPage>> getHomeLesson(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/appaccount/myschools")
    b0<ApiResponse<ArrayList<SchoolInfo>>> getMySchools(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/user/my_lessons")
    b0<ApiResponse<LessonPaging>> getMyLessons(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/lessonpkg/my")
    b0<ApiResponse<OrderList>> getMyLessonPackages(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/lessonpkg/exist")
    b0<ApiResponse<ExistCheck>> checkLessonPackageExist(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/lessonpkg/info")
    b0<ApiResponse<PackageDetail>> getLessonPackageInfo(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/lessonpkg/types")
    b0<ApiResponse<QuestionTypeList>> getLessonPackageTypes(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v3/Grade/learn")
    b0<ApiResponse<GradeLearnResult>> getGradeLearn(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/exam/lesson")
    b0<ApiResponse<CountResponse>> getExamLesson(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("appExam/class_list")
    b0<ApiResponse<ArrayList<ClassInfo>>> getClassList(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("apporder/query_cart")
    b0<ApiResponse<ArrayList<CourseBrief>>> queryCart(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("apporder/in_cart")
    b0<ApiResponse> addToCart(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("apporder/del_cart")
    b0<ApiResponse> deleteCartItem(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("apporder/sub_order")
    b0<ApiResponse<OrderInfo>> submitOrder(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/appschools/lessons")
    b0<ApiResponse<PageResult>> getSchoolLessons(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/appschools/banners")
    b0<ApiResponse<ArrayList<VideoResource>>> getSchoolBanners(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/appschools/lives")
    b0<ApiResponse<CourseSectionList>> getSchoolLives(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/appuserinfo/userinformationsub")
    b0<ApiResponse> updateUserInformation(@FieldMap Map<String, Object> fieldMap);

    @POST("appuserinfo/userSchool")
    b0<ApiResponse<List<ContactItem>>> getUserSchools();

    /**
     * The payload comes back as PaymentInfo. This interface only declares the request and does
     * nothing with the returned content.
     */
    @FormUrlEncoded
    @POST("apporder/rsaSign")
    b0<ApiResponse<PaymentInfo>> getRsaSign(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("appExam/class_exam_list")
    b0<ApiResponse<ArrayList<ExamRecord2>>> getClassExamList(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("appuserinfo/userinformation")
    b0<ApiResponse<UserInfo>> getUserInformation(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("appuserlogin/postlogin")
    b0<ApiResponse<UserInfo>> postLogin(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("appuserBind/login")
    b0<ApiResponse<UserInfo>> loginBind(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("appuserBind/bindAccount")
    b0<ApiResponse<UserInfo>> bindAccount(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("appuserBind/finishAccount")
    b0<ApiResponse<UserInfo>> finishBindAccount(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("appuserlogin/postfogot")
    b0<ApiResponse> postForgotPassword(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("appuserinfo/pwdchange")
    b0<ApiResponse> changePassword(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("appuserlogin_v2/createcode")
    b0<ApiResponse> createLoginCode(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("appuserlogin_v2/fotcreatecode")
    b0<ApiResponse> createForgotCode(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("appuserinfo/third_bind")
    b0<ApiResponse> bindThirdParty(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("appuserinfo/unbind")
    b0<ApiResponse> unbindAccount(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/appaccount/class_list")
    b0<ApiResponse<CollectionResult>> getAccountClassList2(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/appshowinfo/list_gettypeall")
    b0<ApiResponse<List<TreeNode>>> getAllCourseTypes(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/appaccount/remove")
    b0<ApiResponse> removeAccountItem(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/appshowinfo/list_course")
    b0<ApiResponse<List<CourseListItem>>> getCourseList(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/appshowinfo/list_course_search")
    b0<ApiResponse<CourseSearchResult>> searchCourseList(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/appaccount/collectsub")
    b0<ApiResponse<StatusCheck>> submitCollectSub(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/lessonpkg/make_order")
    b0<ApiResponse<OrderPayInfo>> makeLessonOrder(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/appwstucollect/get_list")
    b0<ApiResponse<List<CourseResponse>>> getWrongCollectList(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/appaccount/isbuyandislive")
    b0<ApiResponse<LiveBuyStatus>> checkBuyAndLive(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/appaccount/sign")
    b0<ApiResponse<StatusResponse>> signIn(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/appaccount/class_count")
    b0<ApiResponse<OvertimeCount>> getClassCount(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/appaccount/joinschools")
    b0<ApiResponse<SubjectInfo>> joinSchools(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/appaccount/changeschool")
    b0<ApiResponse<SubjectSelection>> changeSchool(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/appaccount/addOpinion")
    b0<ApiResponse> addOpinion(@FieldMap Map<String, Object> fieldMap);

    @Multipart
    @POST("appmobimg/addimg")
    b0<ApiResponse<PhotoList>> uploadImage(@PartMap Map<String, e0> partMap);

    @FormUrlEncoded
    @POST("v2/appaccount/deleteImg")
    b0<ApiResponse> deleteImage(@FieldMap Map<String, Object> fieldMap);

    /**
     * Same multipart rules as uploadImage: the keys name the parts, and null keys or values are
     * rejected. It posts to a separate path and returns ResponseText rather than PhotoList, so a
     * map built for one upload method is not known to be accepted by the other.
     */
    @Multipart
    @POST("appupload/photo")
    b0<ApiResponse<ResponseText>> uploadPhoto(@PartMap Map<String, e0> partMap);

    @FormUrlEncoded
    @POST("appExercise/answer_card")
    b0<ApiResponse<AnswerCardResult>> getAnswerCard(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("appExam/homework_list")
    b0<ApiResponse<ArrayList<HomeworkReport>>> getHomeworkList(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("appExam/exam_demand")
    b0<ApiResponse<OperationResult>> getExamDemand(@FieldMap Map<String, Object> fieldMap);

    @GET("v2/trail/img")
    b0<ApiResponse<ImageInfo>> getTrailImage(@Query("lid") String lessonId, @Query("uid") String userId, @Query("sid") String sp);

    @GET("appshowinfo/liveList_day")
    b0<ApiResponse<ArrayList<LiveCourse>>> getLiveListByDay();

    /**
     * Same form as liveList_day: a plain GET with no query. It shares LiveDaySchedule with the
     * livebytime POST above.
     */
    @GET("appshowinfo/liveList_week")
    b0<ApiResponse<ArrayList<LiveDaySchedule>>> getLiveListByWeek();
}
