/*
 * Drives the coupon, order and lesson-rating screens under Robolectric against a stub server that
 * answers from reply files kept in a per-test temporary folder. Each test writes the replies a
 * step will need, acts through the tap, press and screen helpers imported from
 * PackageOrderJobsTest, then checks the fields of the last request sent to each path and the text
 * the views show. A screen asks the server when it opens, when a tab changes or when a button is
 * pressed, so the matching reply must be written before that action. Writing a new reply to the
 * same path changes what the next request to it receives.
 */
package com.welmenix.solnenia.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solnenia.commonView.androidratingstar.RatingStarView;
import com.welmenix.solnenia.Flow;
import com.welmenix.solnenia.R;
import com.welmenix.solnenia.TestServer;
import com.welmenix.solnenia.ui.activity.MainActivity;
import com.welmenix.solnenia.ui.activity.order.MyOrderDetailActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Map;

import stubserver.StubServer;

import static com.welmenix.solnenia.jobs.PackageOrderJobsTest.list;
import static com.welmenix.solnenia.jobs.PackageOrderJobsTest.press;
import static com.welmenix.solnenia.jobs.PackageOrderJobsTest.row;
import static com.welmenix.solnenia.jobs.PackageOrderJobsTest.screen;
import static com.welmenix.solnenia.jobs.PackageOrderJobsTest.shown;
import static com.welmenix.solnenia.jobs.PackageOrderJobsTest.tap;
import static com.welmenix.solnenia.jobs.PackageOrderJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 24–26: my coupons, my orders, rating a bought lesson. */
@RunWith(RobolectricTestRunner.class)
public class OrdersCouponsJobsTest {
    /**
     * A fresh folder for every test method, so replies written by one test are never seen by
     * another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Shared by TestServer.serve, which answers from it, and TestServer.reply, which writes into
     * it; both must use the same folder.
     */
    private File replies;
    /**
     * Records what the app sent; lastRequest gives null for a path that was never asked for, which
     * the assertNull checks rely on.
     */
    private StubServer server;

    /**
     * Runs before each test: the server must be serving the folder and the login state set before
     * any activity is built.
     */
    @Before
    public void start() throws Exception {
        replies = folder.newFolder();
        server = TestServer.serve(replies);
        Flow.loggedIn(null);
    }

    /**
     * Wraps the data in the success envelope the app expects, so data is spliced in as raw JSON
     * text and must itself be valid JSON. For example, reply(p, "{}") writes
     * {"returnCode":200,"msg":"","data":{}}. A failure reply has to bypass this and call
     * TestServer.reply directly.
     */
    private void reply(String path, String data) throws Exception {
        TestServer.reply(replies, path, "{\"returnCode\":200,\"msg\":\"\",\"data\":" + data + "}");
    }

    /**
     * Dereferences the recorded request at once, so it throws NullPointerException when nothing
     * was sent to that path; use server.lastRequest when absence is the thing being checked.
     */
    private Map<String, String> sent(String path) {
        return server.lastRequest(path).fields;
    }

    /** From the start to the me tab, then the entry with this id. */
    private Activity fromMe(int entry) {
        // Each use starts a new main activity, so fromMe can be called once per test without
        // earlier state.
        MainActivity main = Flow.main();
        tap(main.findViewById(R.id.me));
        tap(main.findViewById(entry));
        // Returns the screen opened by the entry, which the caller then drives.
        return Flow.next(main);
    }

    // [24] my coupons, then redeeming a code: an empty code is refused, a code is sent and the field clears.
    @Test
    public void myCouponsListAndACodeIsRedeemed() throws Exception {
        // Two coupons of different types: the test expects the type 3 one with condition 100 to
        // show the text 满100可用.
        reply("v2/coupon/my", "{\"coupons\":[{\"title\":\"十元券\",\"coupon_code\":\"K10\",\"type_id\":1,\"value\":10},"
                + "{\"title\":\"满百减券\",\"coupon_code\":\"K30\",\"type_id\":3,\"reduction\":30,\"condition\":100}]}");
        Activity coupons = fromMe(R.id.btn_my_coupon);
        // The list of coupons still usable sends used=1 and timeout=1; the history tabs send other
        // pairs of these two fields.
        assertEquals("1", sent("v2/coupon/my").get("timeout"));
        assertEquals("1", sent("v2/coupon/my").get("used"));
        // The list rows exist only after layout, so screen must run before text can find them.
        View list = screen(coupons);
        assertNotNull(text(list, "十元券"));
        assertNotNull(text(list, "满100可用"));

        tap(coupons.findViewById(R.id.btn_convert));
        Activity convert = Flow.next(coupons);
        // Pressed with the code field still empty, which must give a toast and send nothing.
        tap(convert.findViewById(R.id.btn_convert));
        assertEquals("请输入兑换码", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("v2/coupon/get_coupon_by_code"));
        // Written only after the refusal was checked, so the empty-code case is shown to fail
        // without any reply present.
        reply("v2/coupon/get_coupon_by_code", "{}");
        ((TextView) convert.findViewById(R.id.edit_convert_code)).setText("VIP2024");
        tap(convert.findViewById(R.id.btn_convert));
        assertEquals("VIP2024", sent("v2/coupon/get_coupon_by_code").get("coupon_code"));
        assertEquals("兑换成功", ShadowToast.getTextOfLatestToast());
        // After a successful redemption the code field is expected to be cleared.
        assertEquals("", shown(convert, R.id.edit_convert_code));
    }

    // [24] the history: used coupons on the first tab, expired ones on the second.
    @Test
    public void couponHistoryShowsUsedThenExpired() throws Exception {
        // The same reply serves the first coupon screen and then the history's first tab, which
        // ask the same path.
        reply("v2/coupon/my", "{\"coupons\":[{\"title\":\"已用券\",\"type_id\":1,\"value\":5,\"is_used\":1}]}");
        Activity coupons = fromMe(R.id.btn_my_coupon);
        tap(coupons.findViewById(R.id.btn_his_coupon));
        Activity history = Flow.next(coupons);
        ViewPager tabs = history.findViewById(R.id.vp_coupon_history);
        assertEquals("已使用", tabs.getAdapter().getPageTitle(0));
        // The used tab sends used=2 and leaves timeout out entirely.
        assertEquals("2", sent("v2/coupon/my").get("used"));
        assertNull(sent("v2/coupon/my").get("timeout"));
        assertNotNull(text(screen(history), "已用券"));
        // Replaced before switching tabs, so the second tab's rows can only come from its own
        // request.
        reply("v2/coupon/my", "{\"coupons\":[{\"title\":\"过期券\",\"type_id\":1,\"value\":8}]}");
        tabs.setCurrentItem(1);
        // Lets the page change and its request finish before the fields and rows are checked.
        Flow.settle();
        assertEquals("已过期", tabs.getAdapter().getPageTitle(1));
        // The expired tab sends timeout=2 and used=1, the opposite pairing to the used tab.
        assertEquals("2", sent("v2/coupon/my").get("timeout"));
        assertEquals("1", sent("v2/coupon/my").get("used"));
        assertNotNull(text(screen(history), "过期券"));
    }

    /**
     * Two orders: S1 holds two lessons and pro_sum 2, which the row shows as （包含2个课程）; S2 holds
     * one lesson and a different order_zt.
     */
    private static final String ORDERS = "[{\"id\":\"S1\",\"timeline\":1600000000,\"pro_sum\":2,\"z_price\":80.0,\"order_zt\":1,"
            + "\"lesson_detail\":[{\"id\":\"203\",\"title\":\"物理实验精讲\",\"price\":50.0},{\"id\":\"204\",\"title\":\"化学方程式\",\"price\":50.0}]},"
            + "{\"id\":\"S2\",\"timeline\":1600000000,\"pro_sum\":1,\"z_price\":20.0,\"order_zt\":2,"
            + "\"lesson_detail\":[{\"id\":\"205\",\"title\":\"英语听力\",\"price\":20.0}]}]";

    // [25] a page of orders that fails to load is asked for again when its retry is tapped.
    @Test
    public void aFailedPageOfOrdersIsAskedForAgain() throws Exception {
        // Twelve orders P0 to P11 make a full first page, which is what makes the list ask for
        // page 2 when scrolled to its end.
        StringBuilder page = new StringBuilder("[");
        for (int i = 0; i < 12; i++) {
            page.append(i == 0 ? "" : ",").append("{\"id\":\"P").append(i).append("\",\"timeline\":1600000000,\"pro_sum\":1,"
                    + "\"z_price\":20.0,\"order_zt\":2,\"lesson_detail\":[{\"id\":\"205\",\"title\":\"英语听力\",\"price\":20.0}]}");
        }
        reply("appmeborder/list_getorder", page.append("]").toString());
        Activity orders = fromMe(R.id.btn_my_order);
        assertEquals("1", sent("appmeborder/list_getorder").get("page"));

        // A returnCode 500 envelope written directly, since reply always writes 200; it makes the
        // request for page 2 fail.
        TestServer.reply(replies, "appmeborder/list_getorder", "{\"returnCode\":500,\"msg\":\"忙\",\"data\":null}");
        RecyclerView rows = list(screen(orders));
        // Scrolling to the last item, the footer, is what triggers loading the next page.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        // Laid out again so the list binds the rows at its new scroll position.
        screen(orders);
        Flow.settle();
        assertEquals("2", sent("appmeborder/list_getorder").get("page"));
        // The footer turns into this retry text once the page fails.
        TextView retry = text(screen(orders), "加载失败，请点我重试");
        assertNotNull(retry);

        reply("appmeborder/list_getorder", ORDERS);
        // The click is handled by the text's parent view, not by the TextView itself, so the
        // parent is tapped.
        tap((View) retry.getParent());
        screen(orders);
        Flow.settle();
        // The retry asks for page 2 again rather than moving on to page 3.
        assertEquals("2", sent("appmeborder/list_getorder").get("page"));
        // Counted as 12 + 2 + 1 = 15.
        assertEquals("12 orders, the 2 of page 2 and the footer", 15, rows.getAdapter().getItemCount());
    }

    /**
     * Builds an order detail for S1 with the given order_zt; the tests expect 0 to show 待付款, 2 已取消
     * and 3 待评价. Price 100 and need_price 80 leave 20, which the screen splits as points -¥15
     * (from 1500) and coupon -¥5.
     */
    private static String detail(int status, String lessons) {
        return "{\"order_id\":\"S1\",\"order_zt\":" + status + ",\"price\":100.0,\"need_price\":80.0,\"jifen\":1500,"
                + "\"coupon_id\":5,\"timeline\":1600000000,\"lesson_detail\":" + lessons + "}";
    }

    /**
     * The first lesson is not yet rated (is_evaluation 0) and the second is (1), so their rows
     * show 评价 and 查看评价 respectively.
     */
    private static final String TWO = "[{\"id\":\"203\",\"title\":\"物理实验精讲\",\"price\":50.0,\"is_evaluation\":0},"
            + "{\"id\":\"204\",\"title\":\"化学方程式\",\"price\":50.0,\"is_evaluation\":1}]";

    // [25] my orders: five tabs, the list, an order's detail with what was paid by points and coupon, and pay.
    @Test
    public void myOrdersListOpensAnOrderAndOffersPayment() throws Exception {
        reply("appmeborder/list_getorder", ORDERS);
        Activity orders = fromMe(R.id.btn_my_order);
        ViewPager tabs = orders.findViewById(R.id.vp_my_order);
        // Five order tabs; the first asks with type_id 0.
        assertEquals(5, tabs.getAdapter().getCount());
        assertEquals("已取消", tabs.getAdapter().getPageTitle(4));
        assertEquals("0", sent("appmeborder/list_getorder").get("type_id"));
        View rows = screen(orders);
        assertNotNull(text(rows, "立即付款"));
        assertNotNull(text(rows, "删除订单"));
        assertNotNull(text(rows, "（包含2个课程）"));

        reply("appmeborder/order_detail", detail(0, TWO));
        // The row's operate button is used to open the detail; press is used because it does not
        // move the clock.
        press(row(list(rows), 0).findViewById(R.id.btn_order_operate));
        Activity order = Flow.next(orders);
        assertEquals("S1", sent("appmeborder/order_detail").get("order"));
        assertEquals("待付款", shown(order, R.id.txt_order_status));
        assertEquals("-¥15", shown(order, R.id.txt_order_jifen));
        assertEquals("-¥5", shown(order, R.id.txt_order_coupon));
        // For a detail with order_zt 0 the pay buttons must be visible.
        assertEquals(View.VISIBLE, order.findViewById(R.id.con_wait_pay_btn).getVisibility());
        press(order.findViewById(R.id.btn_pay));
        android.widget.PopupWindow pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pay.isShowing());
        assertEquals("¥80", ((TextView) pay.getContentView().findViewById(R.id.txt_pay_money)).getText().toString());
        // closed and opened again, the popup still hears how the payment went
        pay.dismiss();
        Flow.noEarlierTap();
        press(order.findViewById(R.id.btn_pay));
        // Pressing pay again reshows the same PopupWindow object taken earlier, not a new one.
        assertTrue(pay.isShowing());
        // status 0 with an alipay string selects the Alipay path once the alipay option is chosen.
        reply("apporder/rsaSign", "{\"status\":0,\"alipay\":\"app_id=1&biz_content=S1&sign=s\"}");
        press(pay.getContentView().findViewById(R.id.alipay));
        press(pay.getContentView().findViewById(R.id.btn_sure_pay));
        // Waits until the main thread shows the failure toast instead of asserting straight away.
        TestServer.awaitMain(() -> "购买失败".equals(ShadowToast.getTextOfLatestToast()));

        tabs.setCurrentItem(2);
        Flow.settle();
        // Tab index 2 sends type_id 3, so tab positions and type_id values do not match one to
        // one.
        assertEquals("3", sent("appmeborder/list_getorder").get("type_id"));
    }

    /**
     * Opens the detail directly with order_id S1, skipping the list; the reply must exist before
     * setup because the screen asks for the detail as it starts.
     */
    private MyOrderDetailActivity order(String json) throws Exception {
        reply("appmeborder/order_detail", json);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyOrderDetailActivity.class);
        intent.putExtra("order_id", "S1");
        MyOrderDetailActivity order = Robolectric.buildActivity(MyOrderDetailActivity.class, intent).setup().get();
        Flow.settle();
        return order;
    }

    /**
     * Checks that the newest dialog is up and shows this message, then returns it so the caller
     * can press 是 or 否.
     */
    private static Dialog confirm(String message) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(message, ((TextView) dialog.findViewById(R.id.txt_custom_dialog_msg)).getText().toString());
        return dialog;
    }

    // [25] cancel and delete each ask first: "否" sends nothing, "是" cancels (and reloads) or deletes (and closes).
    @Test
    public void cancelAndDeleteAskFirst() throws Exception {
        MyOrderDetailActivity order = order(detail(0, TWO));
        press(order.findViewById(R.id.btn_cancel));
        // Pressing 否 must close the question without any cancel request.
        press(confirm("确定取消订单?").findViewById(R.id.btn_custom_dialog_cancel));
        assertNull(server.lastRequest("appmeborder/order_cancel"));

        reply("appmeborder/order_cancel", "{}");
        // The reload that follows a cancel gets order_zt 2, so the status text and delete button
        // prove a reload happened.
        reply("appmeborder/order_detail", detail(2, TWO));
        press(order.findViewById(R.id.btn_cancel));
        Dialog ask = confirm("确定取消订单?");
        press(ask.findViewById(R.id.btn_custom_dialog_sure));
        assertEquals("S1", sent("appmeborder/order_cancel").get("order"));
        assertFalse(ask.isShowing());
        assertEquals("已取消", shown(order, R.id.txt_order_status));
        assertEquals(View.VISIBLE, order.findViewById(R.id.btn_del).getVisibility());

        press(order.findViewById(R.id.btn_del));
        press(confirm("确定删除订单?").findViewById(R.id.btn_custom_dialog_cancel));
        assertNull(server.lastRequest("appmeborder/order_del"));
        // Declining the delete keeps the screen open.
        assertFalse(order.isFinishing());
        reply("appmeborder/order_del", "{}");
        press(order.findViewById(R.id.btn_del));
        press(confirm("确定删除订单?").findViewById(R.id.btn_custom_dialog_sure));
        assertEquals("S1", sent("appmeborder/order_del").get("order"));
        // A confirmed delete closes the detail screen.
        assertTrue(order.isFinishing());
    }

    /** The evaluate button of the lesson row at this index in the order detail. */
    private static View lessonButton(Activity order, int index) {
        // Assumes each lesson of the order is a direct child of con_lesson_info in list order,
        // each holding its own btn_opera.
        return ((ViewGroup) order.findViewById(R.id.con_lesson_info)).getChildAt(index).findViewById(R.id.btn_opera);
    }

    // [26] rate a bought lesson: no text is refused, the text stops at 200 characters, stars and text are sent.
    @Test
    public void aBoughtLessonIsRatedWithStarsAndAtMost200Characters() throws Exception {
        MyOrderDetailActivity order = order(detail(3, TWO));
        assertEquals("待评价", shown(order, R.id.txt_order_status));
        assertEquals("评价", ((TextView) lessonButton(order, 0)).getText().toString());
        press(lessonButton(order, 0));
        Activity rate = Flow.next(order);
        // Publishing with no text must be refused before any request is sent.
        press(rate.findViewById(R.id.btn_sure_publish));
        assertEquals("请输入有效的评价内容", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("appmeborder/evaluate_lesson"));

        // Lays the screen out so the star view has a width and height; without it both are 0 and
        // the touch below would land at 0,0.
        screen(rate);
        RatingStarView stars = rate.findViewById(R.id.rb_evaluation_value);
        long now = android.os.SystemClock.uptimeMillis();
        // A touch 3.5 star widths across the 5 stars, at half height; the test expects value 4.0
        // to be sent for it.
        float x = stars.getWidth() * 3.5f / 5, y = stars.getHeight() / 2f;
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        StringBuilder long250 = new StringBuilder();
        // Ten characters repeated 25 times makes 250, more than the 200 the field accepts.
        for (int i = 0; i < 25; i++) long250.append("讲得清楚明白好懂实用");
        ((TextView) rate.findViewById(R.id.edit_input_contact)).setText(long250);
        // The counter shows the field holding exactly 200 of the 250 characters.
        assertEquals("200/200", shown(rate, R.id.txt_input_num));
        reply("appmeborder/evaluate_lesson", "{\"evaluate_status\":1}");
        press(rate.findViewById(R.id.btn_sure_publish));
        Map<String, String> sent = sent("appmeborder/evaluate_lesson");
        assertEquals("4.0", sent.get("value"));
        // Only the first 200 characters are sent.
        assertEquals(long250.substring(0, 200), sent.get("evaluation"));
        assertEquals("203", sent.get("lid"));
        assertEquals("S1", sent.get("order"));
        // A reply with evaluate_status 1 leads the rating screen to close.
        assertTrue(rate.isFinishing());
    }

    // [26] a rated lesson shows "查看评价", which opens the rating as it was given.
    @Test
    public void aRatedLessonShowsItsRating() throws Exception {
        MyOrderDetailActivity order = order(detail(4, TWO));
        // Lesson index 1 is the one marked rated in TWO.
        assertEquals("查看评价", ((TextView) lessonButton(order, 1)).getText().toString());
        reply("appmeborder/order_one_lesson_evaluation", "{\"lesson\":{\"id\":\"204\",\"title\":\"化学方程式\",\"price\":50.0},"
                + "\"evaluation\":\"很好\",\"value\":5}");
        press(lessonButton(order, 1));
        Activity rating = Flow.next(order);
        assertEquals("204", sent("appmeborder/order_one_lesson_evaluation").get("lid"));
        assertEquals("S1", sent("appmeborder/order_one_lesson_evaluation").get("order"));
        assertEquals("很好", shown(rating, R.id.txt_content));
        // The five stars of the stored rating are shown exactly, with no tolerance.
        assertEquals(5f, ((RatingStarView) rating.findViewById(R.id.rb_evaluation_value)).getRating(), 0f);
    }
}
