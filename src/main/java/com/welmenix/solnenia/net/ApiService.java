/*
 * Declares the app's HTTP API as a Retrofit interface: Retrofit builds the implementation at
 * runtime, and each abstract method stands for one request to a relative path, described by its
 * annotations. Most methods are form-encoded POSTs whose body comes from a caller-built field map.
 * Two methods upload multipart bodies, three are GETs, and two are bodiless POSTs. Every method
 * returns an RxJava Observable of ApiResponse, parameterised with the payload type the converter
 * should build, or left raw where no payload is read. The interface holds no state, so calls
 * depend on one another only through what callers pass in.
 */
package com.welmenix.solnenia.net;

import com.welmenix.solnenia.model.ContactItem;
import com.welmenix.solnenia.model.TreeNode;
import com.welmenix.solnenia.model.PhotoList;
import com.welmenix.solnenia.model.UserInfo;
import com.welmenix.solnenia.model.response.AnswerCardResult;
import com.welmenix.solnenia.model.response.StatisticsInfo;
import com.welmenix.solnenia.model.response.CourseSummary;
import com.welmenix.solnenia.model.response.RankingResult;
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
import com.welmenix.solnenia.model.response.QqBinding;
import com.welmenix.solnenia.model.response.ExamPaper2;
import com.welmenix.solnenia.model.response.LessonPageResult;
import com.welmenix.solnenia.model.response.RecordListResult;
import com.welmenix.solnenia.model.response.StatusQuery;
import com.welmenix.solnenia.model.response.ExamPassRecords;
import com.welmenix.solnenia.entity.response.CheckVersionData;
import com.welmenix.solnenia.entity.response.GetLessonRecommendData;
import com.welmenix.solnenia.net.base.ApiResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * With the RxJava call adapter these Observables are cold: nothing is sent until subscription, and
 * each subscription sends the request again, so callers must cache a result they want several
 * observers to share. No path starts with a slash, so each one resolves beneath the base URL's
 * path instead of replacing it; with a base ending in /api/, v2/coupon/my becomes
 * /api/v2/coupon/my.
 */
public interface ApiService {
    /**
     * The field map becomes the request body: each key is a form field name, and each value is
     * turned to text through its string form, in the map's iteration order. A map holding page → 2
     * and status → paid is sent as page=2&status=paid. A null key or value makes Retrofit throw
     * while building the request, so absent fields must be left out of the map, not set to null.
     */
    @FormUrlEncoded
    @POST("appmeborder/list_getorder")
    Observable<ApiResponse<ArrayList<PackageOrder>>> getOrderList(@FieldMap Map<String, Object> fieldMap);

    /**
     * Declared with a raw ApiResponse, so no payload class is given to the converter; a caller can
     * act on the envelope only and must not cast the payload to a model type.
     */
    @FormUrlEncoded
    @POST("appmeborder/order_cancel")
    Observable<ApiResponse> cancelOrder(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("appmeborder/order_del")
    Observable<ApiResponse> deleteOrder(@FieldMap Map<String, Object> fieldMap);

    /**
     * The path segment appmeborder is part of the server route and must stay spelled exactly as
     * written; these first six calls share it and differ only in the final segment.
     */
    @FormUrlEncoded
    @POST("appmeborder/order_detail")
    Observable<ApiResponse<OrderDetail>> getOrderDetail(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("appmeborder/evaluate_lesson")
    Observable<ApiResponse<EvaluateStatus>> evaluateLesson(@FieldMap Map<String, Object> fieldMap);

    /**
     * Returns a single CourseEvaluation, while evaluateLesson above posts an evaluation and gets
     * back an EvaluateStatus; the two payloads are separate types and can't be swapped.
     */
    @FormUrlEncoded
    @POST("appmeborder/order_one_lesson_evaluation")
    Observable<ApiResponse<CourseEvaluation>> getOneLessonEvaluation(@FieldMap Map<String, Object> fieldMap);

    /**
     * Whether a list endpoint is declared as ArrayList or List only changes what the caller may
     * assign the result to; both are filled from the same JSON array.
     */
    @FormUrlEncoded
    @POST("appExam/lesson_list")
    Observable<ApiResponse<ArrayList<CourseSummary>>> getLessonList(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("appExercise/exerciseList")
    Observable<ApiResponse<List<Exercise>>> getExerciseList(@FieldMap Map<String, Object> fieldMap);

    /**
     * Exam lists, records and homework sit under appExam, while exercises use appExercise or
     * v2/appExercise; these prefixes are separate server routes, so moving a call between them
     * changes which handler answers.
     */
    @FormUrlEncoded
    @POST("appExam/lesson_exam_list_new")
    Observable<ApiResponse<ArrayList<ExamRecord>>> getLessonExamList(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("appExam/exam_record")
    Observable<ApiResponse<ExamPassRecords>> getExamRecord(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("appExam/homework_info")
    Observable<ApiResponse<StudentSubmission>> getHomeworkInfo(@FieldMap Map<String, Object> fieldMap);

    /**
     * The payload type is CountdownList although the path reads study; the declared type is what
     * the converter builds, so it must match the JSON this path returns.
     */
    @FormUrlEncoded
    @POST("v2/appuserinfo/study")
    Observable<ApiResponse<CountdownList>> getStudyInfo(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/appaccount/signhistory")
    Observable<ApiResponse<SignInInfo>> getSignHistory(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/coupon/my")
    Observable<ApiResponse<CouponList>> getMyCoupons(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/coupon/available")
    Observable<ApiResponse<CouponListResult>> getAvailableCoupons(@FieldMap Map<String, Object> fieldMap);

    /**
     * getCodeForTelUpdate, canUpdateBindPhone and updateBindPhone all act on the bound phone
     * number, each under its own path, and return nothing, a PhoneStatus and a PhoneVerification
     * respectively.
     */
    @FormUrlEncoded
    @POST("v2/appuserchange/get_code_2_update_user_tel")
    Observable<ApiResponse> getCodeForTelUpdate(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/appaccount/canupdatebindphone")
    Observable<ApiResponse<PhoneStatus>> canUpdateBindPhone(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/appaccount/updatebindphone")
    Observable<ApiResponse<PhoneVerification>> updateBindPhone(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("appuserinfo/telemilebind")
    Observable<ApiResponse> bindTelephone(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/applesson/vchapter")
    Observable<ApiResponse<ArrayList<VideoChapter>>> getVChapters(@FieldMap Map<String, Object> fieldMap);

    /**
     * checkFace yields a BooleanResult and collectFace a CollectStatus; the two face calls are
     * independent requests, and any order between them is left to the callers.
     */
    @FormUrlEncoded
    @POST("v2/face/checked")
    Observable<ApiResponse<BooleanResult>> checkFace(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/face/collect")
    Observable<ApiResponse<CollectStatus>> collectFace(@FieldMap Map<String, Object> fieldMap);

    /**
     * Shares the v2/applesson prefix with getVChapters and the view-history report below; only the
     * last path segment tells these routes apart.
     */
    @FormUrlEncoded
    @POST("v2/applesson/liveDetailList")
    Observable<ApiResponse<ArrayList<VideoItem>>> getLiveDetailList(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/applesson/view_history")
    Observable<ApiResponse> reportViewHistory(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/appschools/teacherdetail")
    Observable<ApiResponse<TeacherProfile>> getTeacherDetail(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("appExam/exam_know")
    Observable<ApiResponse<StudyStats>> getExamKnow(@FieldMap Map<String, Object> fieldMap);

    /**
     * Returns a list of ExamScore, while getExamErrors below returns the distinct ExamScore2 type,
     * so their results are not interchangeable.
     */
    @FormUrlEncoded
    @POST("appExam/lesson_record")
    Observable<ApiResponse<ArrayList<ExamScore>>> getLessonRecord(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("appExam/exam_rank")
    Observable<ApiResponse<RankingResult>> getExamRank(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("appExam/exam_error_new")
    Observable<ApiResponse<ExamScore2>> getExamErrors(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("appExam/list_collect")
    Observable<ApiResponse<ArrayList<Question>>> getCollectedQuestions(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("appExam/error_count")
    Observable<ApiResponse<ExerciseStats>> getErrorCount(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("appExam/list_ques_errors")
    Observable<ApiResponse<ArrayList<ExamSummary>>> getQuestionErrors(@FieldMap Map<String, Object> fieldMap);

    /**
     * Submits one answer and gets a Question back, the same element type that
     * getCollectedQuestions and getQuesReform return as lists.
     */
    @FormUrlEncoded
    @POST("appExam/ques_submit")
    Observable<ApiResponse<Question>> submitQuestion(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("appExam/ques_reform")
    Observable<ApiResponse<ArrayList<Question>>> getQuesReform(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("appExam/collect_do")
    Observable<ApiResponse<StatusResponse2>> doCollect(@FieldMap Map<String, Object> fieldMap);

    /**
     * submitExam yields an ActionResult, while getExamContent reads an ExamPaper2 and the exercise
     * content call reads an ExamPaper; exam and exercise papers are parsed into different classes.
     */
    @FormUrlEncoded
    @POST("appExam/exam_submit_new")
    Observable<ApiResponse<ActionResult>> submitExam(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("appExam/exam_content_new")
    Observable<ApiResponse<ExamPaper2>> getExamContent(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("appExercise/exerciseContent")
    Observable<ApiResponse<ExamPaper>> getExerciseContent(@FieldMap Map<String, Object> fieldMap);

    /**
     * Returns a raw ApiResponse, unlike getAnswerCard, which reads an AnswerCardResult from the
     * same appExercise prefix.
     */
    @FormUrlEncoded
    @POST("appExercise/answer_finish")
    Observable<ApiResponse> finishAnswering(@FieldMap Map<String, Object> fieldMap);

    /**
     * Three calls share the v2/kw prefix and each declares its own payload type: RecordListResult,
     * LessonListResult and StudyPlanResult.
     */
    @FormUrlEncoded
    @POST("v2/kw/score")
    Observable<ApiResponse<RecordListResult>> getKwScore(@FieldMap Map<String, Object> fieldMap);

    /**
     * buy_now sits under apporder yet is read as UserScore, not as an order type, so its callers
     * receive that class.
     */
    @FormUrlEncoded
    @POST("apporder/buy_now")
    Observable<ApiResponse<UserScore>> buyNow(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/kw/lessons")
    Observable<ApiResponse<LessonListResult>> getKwLessons(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/kw/index")
    Observable<ApiResponse<StudyPlanResult>> getKwIndex(@FieldMap Map<String, Object> fieldMap);

    /**
     * Of the v2/qa calls, only index and info declare payloads; put_question and examine_minutely
     * return raw responses.
     */
    @FormUrlEncoded
    @POST("v2/qa/index")
    Observable<ApiResponse<UpdateRecordList>> getQaIndex(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/qa/info")
    Observable<ApiResponse<QuestionDetailResponse>> getQaInfo(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/qa/put_question")
    Observable<ApiResponse> putQuestion(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/qa/examine_minutely")
    Observable<ApiResponse> checkQaMinutely(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/coupon/get_coupon_by_code")
    Observable<ApiResponse> redeemCouponByCode(@FieldMap Map<String, Object> fieldMap);

    /**
     * Messages and system notices come from different paths but parse into the same CommentPage
     * type, so one consumer can render both.
     */
    @FormUrlEncoded
    @POST("v2/appuserinfo/messages")
    Observable<ApiResponse<CommentPage>> getMessages(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/appuserinfo/xitong")
    Observable<ApiResponse<CommentPage>> getSystemNotices(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/appaccount/tips")
    Observable<ApiResponse<RedDotStatus>> getTips(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/appuserinfo/credits")
    Observable<ApiResponse<PointsHistory>> getCredits(@FieldMap Map<String, Object> fieldMap);

    /**
     * Both my-lesson routes return List of LiveCourse, the same element type that getLiveListByDay
     * returns as an ArrayList at the end of the interface.
     */
    @FormUrlEncoded
    @POST("v2/applesson/my_line_new")
    Observable<ApiResponse<List<LiveCourse>>> getMyLineLessons(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/applesson/my_lesson_studying_new")
    Observable<ApiResponse<List<LiveCourse>>> getMyStudyingLessons(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/lesson/recommends")
    Observable<ApiResponse<LessonsWrapper>> getRecommendLessons(@FieldMap Map<String, Object> fieldMap);

    /**
     * The same path as getRecommendLessons, read as GetLessonRecommendData for the study centre's
     * recommended lessons.
     */
    @FormUrlEncoded
    @POST("v2/lesson/recommends")
    Observable<ApiResponse<GetLessonRecommendData>> getLessonRecommend(@FieldMap Map<String, Object> fieldMap);

    /**
     * lessonpkg routes return distinct payloads: PackageList for the index, OrderList for the
     * user's packages, ExistCheck, PackageDetail, QuestionTypeList for types and OrderPayInfo for
     * make_order.
     */
    @FormUrlEncoded
    @POST("v2/lessonpkg/index")
    Observable<ApiResponse<PackageList>> getLessonPackageIndex(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/appschools/configs")
    Observable<ApiResponse<QqBinding>> getSchoolConfigs(@FieldMap Map<String, Object> fieldMap);

    /**
     * Lesson detail and its related reads (month and time schedules, collection state, ebooks,
     * progress circles) share the v2/applesson prefix but each declares its own payload class.
     */
    @FormUrlEncoded
    @POST("v2/applesson/lessondetail")
    Observable<ApiResponse<CourseDetail>> getLessonDetail(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/applesson/livebymonth")
    Observable<ApiResponse<DateCounts>> getLiveByMonth(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/applesson/livebytime")
    Observable<ApiResponse<ArrayList<LiveDaySchedule>>> getLiveByTime(@FieldMap Map<String, Object> fieldMap);

    /**
     * Collection state is read here as StatusQuery, while doCollect returns StatusResponse2 and
     * submitCollectSub StatusCheck; the three status types are not interchangeable.
     */
    @FormUrlEncoded
    @POST("v2/applesson/iscollection")
    Observable<ApiResponse<StatusQuery>> checkLessonCollection(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/applesson/ebooks")
    Observable<ApiResponse<ArrayList<CourseFile>>> getEbooks(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/applesson/circle_data")
    Observable<ApiResponse<List<LessonProgress>>> getCircleData(@FieldMap Map<String, Object> fieldMap);

    /**
     * Error analysis and full analysis both parse into ExamPaper, the same type as
     * getExerciseContent, so one screen model can display all three.
     */
    @FormUrlEncoded
    @POST("v2/appExercise/exerciseErrorAnalysis")
    Observable<ApiResponse<ExamPaper>> getExerciseErrorAnalysis(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/appExercise/exerciseAnalysis")
    Observable<ApiResponse<ExamPaper>> getExerciseAnalysis(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/appExercise/center_exerciseList")
    Observable<ApiResponse<ChapterStats>> getExerciseCenterList(@FieldMap Map<String, Object> fieldMap);

    /**
     * The v3/Home calls are a separate versioned prefix from the v2 routes; index, lesson types
     * and lesson pages read HomeData, CourseTypes and LessonPage.
     */
    @FormUrlEncoded
    @POST("v3/Home/index")
    Observable<ApiResponse<HomeData>> getHomeIndex(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v3/Home/lesson_type")
    Observable<ApiResponse<CourseTypes>> getHomeLessonTypes(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v3/Home/lesson")
    Observable<ApiResponse<LessonPage>> getHomeLesson(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/appaccount/myschools")
    Observable<ApiResponse<ArrayList<SchoolInfo>>> getMySchools(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/user/my_lessons")
    Observable<ApiResponse<LessonPaging>> getMyLessons(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/lessonpkg/my")
    Observable<ApiResponse<OrderList>> getMyLessonPackages(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/lessonpkg/exist")
    Observable<ApiResponse<ExistCheck>> checkLessonPackageExist(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/lessonpkg/info")
    Observable<ApiResponse<PackageDetail>> getLessonPackageInfo(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/lessonpkg/types")
    Observable<ApiResponse<QuestionTypeList>> getLessonPackageTypes(@FieldMap Map<String, Object> fieldMap);

    /**
     * v3/Grade/learn reads LessonPageResult, not the LessonPage used by v3/Home/lesson; the two
     * page types differ.
     */
    @FormUrlEncoded
    @POST("v3/Grade/learn")
    Observable<ApiResponse<LessonPageResult>> getGradeLearn(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/exam/lesson")
    Observable<ApiResponse<CountResponse>> getExamLesson(@FieldMap Map<String, Object> fieldMap);

    /**
     * Shares the final segment class_list with getAccountClassList2, but this one is under appExam
     * and returns a list of ClassInfo, while that one returns a CollectionResult.
     */
    @FormUrlEncoded
    @POST("appExam/class_list")
    Observable<ApiResponse<ArrayList<ClassInfo>>> getClassList(@FieldMap Map<String, Object> fieldMap);

    /**
     * The cart calls run under apporder: query_cart returns CourseBrief items, in_cart and
     * del_cart return raw responses, and sub_order returns an OrderInfo.
     */
    @FormUrlEncoded
    @POST("apporder/query_cart")
    Observable<ApiResponse<ArrayList<CourseBrief>>> queryCart(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("apporder/in_cart")
    Observable<ApiResponse> addToCart(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("apporder/del_cart")
    Observable<ApiResponse> deleteCartItem(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("apporder/sub_order")
    Observable<ApiResponse<OrderInfo>> submitOrder(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/appschools/lessons")
    Observable<ApiResponse<PageResult>> getSchoolLessons(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/appschools/banners")
    Observable<ApiResponse<ArrayList<VideoResource>>> getSchoolBanners(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/appschools/lives")
    Observable<ApiResponse<CourseSectionList>> getSchoolLives(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/appuserinfo/userinformationsub")
    Observable<ApiResponse> updateUserInformation(@FieldMap Map<String, Object> fieldMap);

    /**
     * Has neither parameters nor an encoding annotation, so Retrofit sends an empty POST body;
     * adding a field later also needs FormUrlEncoded on this method.
     */
    @POST("appuserinfo/userSchool")
    Observable<ApiResponse<List<ContactItem>>> getUserSchools();

    /**
     * Returns a PaymentInfo under apporder, separate from the OrderPayInfo that makeLessonOrder
     * returns for lesson packages.
     */
    @FormUrlEncoded
    @POST("apporder/rsaSign")
    Observable<ApiResponse<PaymentInfo>> getRsaSign(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("appExam/class_exam_list")
    Observable<ApiResponse<ArrayList<ExamRecord2>>> getClassExamList(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("appuserinfo/userinformation")
    Observable<ApiResponse<UserInfo>> getUserInformation(@FieldMap Map<String, Object> fieldMap);

    /**
     * Password login, bind login, account binding and finishing a binding all parse into the same
     * UserInfo type as getUserInformation.
     */
    @FormUrlEncoded
    @POST("appuserlogin/postlogin")
    Observable<ApiResponse<UserInfo>> postLogin(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("appuserBind/login")
    Observable<ApiResponse<UserInfo>> loginBind(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("appuserBind/bindAccount")
    Observable<ApiResponse<UserInfo>> bindAccount(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("appuserBind/finishAccount")
    Observable<ApiResponse<UserInfo>> finishBindAccount(@FieldMap Map<String, Object> fieldMap);

    /**
     * Paths such as postfogot and fotcreatecode are server routes and must keep their spelling;
     * changing a letter sends the request to a different route.
     */
    @FormUrlEncoded
    @POST("appuserlogin/postfogot")
    Observable<ApiResponse> postForgotPassword(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("appuserinfo/pwdchange")
    Observable<ApiResponse> changePassword(@FieldMap Map<String, Object> fieldMap);

    /**
     * createLoginCode uses the appuserlogin_v2 prefix, while the login post itself uses
     * appuserlogin; each call must keep its own prefix.
     */
    @FormUrlEncoded
    @POST("appuserlogin_v2/createcode")
    Observable<ApiResponse> createLoginCode(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("appuserlogin_v2/fotcreatecode")
    Observable<ApiResponse> createForgotCode(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("appuserinfo/third_bind")
    Observable<ApiResponse> bindThirdParty(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("appuserinfo/unbind")
    Observable<ApiResponse> unbindAccount(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/appaccount/class_list")
    Observable<ApiResponse<CollectionResult>> getAccountClassList2(@FieldMap Map<String, Object> fieldMap);

    /**
     * Returns a list of TreeNode objects, the only method here that reads that model type; course
     * lists and search below read CourseListItem and StatisticsInfo.
     */
    @FormUrlEncoded
    @POST("v2/appshowinfo/list_gettypeall")
    Observable<ApiResponse<List<TreeNode>>> getAllCourseTypes(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/appaccount/remove")
    Observable<ApiResponse> removeAccount(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/appshowinfo/list_course")
    Observable<ApiResponse<List<CourseListItem>>> getCourseList(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/appshowinfo/list_course_search")
    Observable<ApiResponse<StatisticsInfo>> searchCourseList(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/appaccount/collectsub")
    Observable<ApiResponse<StatusCheck>> submitCollectSub(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/lessonpkg/make_order")
    Observable<ApiResponse<OrderPayInfo>> makeLessonOrder(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/appwstucollect/get_list")
    Observable<ApiResponse<List<CourseResponse>>> getWrongCollectList(@FieldMap Map<String, Object> fieldMap);

    /**
     * The v2/appaccount calls from here down each declare their own payload, from LiveBuyStatus to
     * OvertimeCount to SubjectSelection, so reusing one result type for another call would
     * mis-parse it.
     */
    @FormUrlEncoded
    @POST("v2/appaccount/isbuyandislive")
    Observable<ApiResponse<LiveBuyStatus>> checkBuyAndLive(@FieldMap Map<String, Object> fieldMap);

    /**
     * Signing in returns a StatusResponse, while getSignHistory reads a SignInInfo from a
     * different path.
     */
    @FormUrlEncoded
    @POST("v2/appaccount/sign")
    Observable<ApiResponse<StatusResponse>> signIn(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/appaccount/class_count")
    Observable<ApiResponse<OvertimeCount>> getClassCount(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/appaccount/joinschools")
    Observable<ApiResponse<SubjectInfo>> joinSchools(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("v2/appaccount/changeschool")
    Observable<ApiResponse<SubjectSelection>> changeSchool(@FieldMap Map<String, Object> fieldMap);

    /**
     * The payload is a boxed Integer, which is null when absent; unboxing it into an int without a
     * check throws NullPointerException.
     */
    @FormUrlEncoded
    @POST("v2/appaccount/addOpinion")
    Observable<ApiResponse<Integer>> addOpinion(@FieldMap Map<String, Object> fieldMap);

    /**
     * Multipart: each map entry becomes one part, named by its key and typed by its RequestBody's
     * media type. A null value makes Retrofit throw, and FormUrlEncoded cannot be added alongside
     * Multipart.
     */
    @Multipart
    @POST("appmobimg/addimg")
    Observable<ApiResponse<PhotoList>> uploadImage(@PartMap Map<String, RequestBody> partMap);

    @FormUrlEncoded
    @POST("v2/appaccount/deleteImg")
    Observable<ApiResponse> deleteImage(@FieldMap Map<String, Object> fieldMap);

    /**
     * Uses the same multipart encoding as uploadImage, but a different route and a ResponseText
     * payload.
     */
    @Multipart
    @POST("appupload/photo")
    Observable<ApiResponse<ResponseText>> uploadPhoto(@PartMap Map<String, RequestBody> partMap);

    @FormUrlEncoded
    @POST("appExercise/answer_card")
    Observable<ApiResponse<AnswerCardResult>> getAnswerCard(@FieldMap Map<String, Object> fieldMap);

    /**
     * Returns a list of HomeworkReport, while getHomeworkInfo returns one StudentSubmission from a
     * different appExam path.
     */
    @FormUrlEncoded
    @POST("appExam/homework_list")
    Observable<ApiResponse<ArrayList<HomeworkReport>>> getHomeworkList(@FieldMap Map<String, Object> fieldMap);

    @FormUrlEncoded
    @POST("appExam/exam_demand")
    Observable<ApiResponse<OperationResult>> getExamDemand(@FieldMap Map<String, Object> fieldMap);

    /**
     * Sent as a GET with three URL-encoded query parameters; a null argument drops its parameter.
     * getTrailImage("12", "7", null) requests v2/trail/img?lid=12&uid=7.
     */
    @GET("v2/trail/img")
    Observable<ApiResponse<ImageInfo>> getTrailImage(@Query("lid") String lessonId, @Query("uid") String userId, @Query("sid") String sp);

    /**
     * Takes no arguments and sends no query; the day list parses into LiveCourse items.
     */
    @GET("appshowinfo/liveList_day")
    Observable<ApiResponse<ArrayList<LiveCourse>>> getLiveListByDay();

    /**
     * The week list parses into LiveDaySchedule, the element type that getLiveByTime also returns,
     * so one consumer can handle both.
     */
    @GET("appshowinfo/liveList_week")
    Observable<ApiResponse<ArrayList<LiveDaySchedule>>> getLiveListByWeek();

    /**
     * The update check (CheckVersionPresenter), with no fields. The app's code names no path for
     * it: this one is a placeholder named after the presenter's call, to be replaced by the
     * server's.
     */
    @POST("checkVersioninfo")
    Observable<ApiResponse<CheckVersionData>> checkVersioninfo();
}
