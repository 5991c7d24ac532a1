/*
 * Drives the packages tab, a package's detail and order, the cart and the order confirmation under
 * Robolectric against the stub server, and also provides the static helpers the other job tests
 * import. tap moves the clock by a second before clicking, while press sets the pressed state and
 * leaves the clock alone; both settle afterwards. Because the paused looper draws no frames,
 * screen lays the window out at 720 by 1280, and list and row only find rows after that layout has
 * run. Tests write each reply before the action that requests it and then check the request fields
 * and the views shown.
 */
package com.welmenix.solnenia.jobs;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.welmenix.solnenia.Flow;
import com.welmenix.solnenia.R;
import com.welmenix.solnenia.TestServer;
import com.welmenix.solnenia.ui.activity.MainActivity;
import com.welmenix.solnenia.ui.activity.lesson.LessonVideoDetailActivity;
import com.welmenix.solnenia.ui.activity.lessonpkg.LessonpkgInfoActivity;
import com.welmenix.solnenia.ui.activity.order.ConfirmOrderActivity;
import com.welmenix.solnenia.ui.activity.order.ShopCartActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 20–23: the packages tab, a package and its order, the cart, and buying. */
@RunWith(RobolectricTestRunner.class)
public class PackageOrderJobsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private File replies;
    private StubServer server;

    @Before
    public void start() throws Exception {
        replies = folder.newFolder();
        server = TestServer.serve(replies);
        Flow.loggedIn(null);
    }

    private void reply(String path, String data) throws Exception {
        TestServer.reply(replies, path, "{\"returnCode\":200,\"msg\":\"\",\"data\":" + data + "}");
    }

    /**
     * The clock is moved before the click so time-based handlers see each tap a second after the
     * previous one; settle then runs what the click posted.
     */
    static void tap(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        Flow.settle();
    }

    /** The view showing exactly this text, or null. */
    static TextView text(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The window laid out as a phone screen draws it (the paused looper runs no frames). */
    static View screen(Activity activity) {
        // Measures and lays out the decor view at exactly 720 by 1280, which makes lists bind
        // their visible rows. Call it again after scrolling or a tab change so new rows get bound.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        return root;
    }

    /** The first list on screen that shows rows. */
    static RecyclerView list(View root) {
        // Accepts a list only if it is shown, has bound children and has an on-screen rectangle,
        // so lists on off-screen pages of a ViewPager are skipped; without a prior screen call
        // child counts are 0 and null comes back.
        if (root instanceof RecyclerView && root.isShown() && ((RecyclerView) root).getChildCount() > 0
                && root.getGlobalVisibleRect(new android.graphics.Rect())) return (RecyclerView) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Every call starts a fresh main activity and switches to the packages tab.
     */
    private MainActivity packagesTab() {
        MainActivity main = Flow.main();
        tap(main.findViewById(R.id.lessonpkg));
        return main;
    }

    @Test
    public void packagesTabListsEachTypeAndOpensAPackage() throws Exception {
        MainActivity main = packagesTab();
        ViewPager types = main.findViewById(R.id.vp_total_lesson_package);
        // Three package types, with page 1 titled 同步课程.
        assertEquals(3, types.getAdapter().getCount());
        assertEquals("同步课程", types.getAdapter().getPageTitle(1));
        View root = screen(main);
        // No index reply is written in this test, so these titles come from what the stub server
        // answers for the index without one; the first two packages have ids 61 and 62.
        assertNotNull(text(root, "高一全科提升包"));
        assertNotNull(text(root, "英语专项训练包"));
        assertEquals("0", server.lastRequest("v2/lessonpkg/index").fields.get("type_id"));

        // Written before the tap because opening a package first checks that it still exists.
        reply("v2/lessonpkg/exist", "{\"is_existed\":1}");
        RecyclerView packages = list(root);
        tap(packages.getChildAt(1));
        // The second row is package 62, and the opened screen receives that same id as an int
        // extra.
        assertEquals("62", server.lastRequest("v2/lessonpkg/exist").fields.get("pkg_id"));
        android.content.Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LessonpkgInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(62, next.getIntExtra("pkg_id", 0));

        types.setCurrentItem(1);
        Flow.settle();
        // Switching to type page 1 asks the index again with type_id 1.
        assertEquals("1", server.lastRequest("v2/lessonpkg/index").fields.get("type_id"));
    }

    /**
     * Makes count packages with consecutive ids from from; packages(200, 3) gives ids 200, 201 and
     * 202 titled 包200 to 包202.
     */
    private static String packages(int from, int count) {
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < count; i++) {
            list.append(i == 0 ? "" : ",").append("{\"id\":").append(from + i).append(",\"title\":\"包")
                    .append(from + i).append("\",\"price\":9.0,\"lesson_count\":1}");
        }
        return "{\"packages\":[" + list + "]}";
    }

    // [20] a full page of 12 asks for the next when scrolled to its end, and appends it.
    @Test
    public void aFullPageOfPackagesLoadsTheNext() throws Exception {
        // Twelve packages fill the first page, so reaching its end asks for page 2.
        reply("v2/lessonpkg/index", packages(100, 12));
        MainActivity main = packagesTab();
        RecyclerView packages = list(screen(main));
        reply("v2/lessonpkg/index", packages(200, 3));
        // Position 12 is one past the twelve packages, the footer row, and reaching it triggers
        // the next page.
        packages.scrollToPosition(12);
        Flow.settle();
        // Lays out again so the list binds the rows at its new position, then settles for the page
        // 2 request.
        list(screen(main));
        Flow.settle();
        assertEquals("2", server.lastRequest("v2/lessonpkg/index").fields.get("page"));
        // Counted as 12 + 3 = 15 packages once the footer is subtracted.
        assertEquals(15, packages.getAdapter().getItemCount() - 1);
    }

    // [20] a package taken down: the existence check says so and nothing opens.
    @Test
    public void aPackageThatIsGoneSaysSoAndOpensNothing() throws Exception {
        // is_existed 0 makes the tap show a toast and open nothing.
        reply("v2/lessonpkg/exist", "{\"is_existed\":0}");
        MainActivity main = packagesTab();
        tap(list(screen(main)).getChildAt(0));
        assertEquals("61", server.lastRequest("v2/lessonpkg/exist").fields.get("pkg_id"));
        assertEquals("课程已下架", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /**
     * is_buy is filled in with %d. The lessons' 300 + 299 make the 599 price, market_price 899 -
     * 599 gives the 已优惠300.00 checked later, and limits_to_day 365 gives the validity text.
     */
    private static final String PKG = "{\"id\":61,\"title\":\"高一全科提升包\",\"price\":599.0,\"market_price\":899.0,"
            + "\"buy_count\":128,\"limits\":1,\"limits_to_day\":365,\"day\":0,\"lesson_count\":2,\"is_buy\":%d,"
            + "\"lessons\":[{\"title\":\"数学\",\"slid\":\"301\",\"cid\":\"26\",\"price\":300.0},{\"title\":\"物理\",\"slid\":\"302\",\"cid\":\"52\",\"price\":299.0}]}";

    /**
     * Opens package 61 directly; the info reply must be written before setup, which asks for it as
     * the screen starts.
     */
    private Activity packageScreen(String pkg) throws Exception {
        reply("v2/lessonpkg/info", pkg);
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), LessonpkgInfoActivity.class);
        intent.putExtra("pkg_id", 61);
        Activity info = Robolectric.buildActivity(LessonpkgInfoActivity.class, intent).setup().get();
        Flow.settle();
        return info;
    }

    /**
     * Throws NullPointerException if the id is not on the screen and ClassCastException if the
     * view is not a TextView.
     */
    static String shown(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    // [21] a package: prices, validity, buy count, its two tabs; buying makes the order and opens the payment popup.
    @Test
    public void aPackageShowsItsTermsAndBuyingOpensThePaymentPopup() throws Exception {
        Activity info = packageScreen(String.format(PKG, 0));
        assertEquals("61", server.lastRequest("v2/lessonpkg/info").fields.get("pkg_id"));
        assertEquals("高一全科提升包", shown(info, R.id.txt_lessonpkg_name));
        assertEquals("已有128人购买", shown(info, R.id.txt_buy_num));
        assertEquals("购买后有效期365天", shown(info, R.id.txt_lessonpkg_limits));
        ViewPager tabs = info.findViewById(R.id.vp_lessonpkg);
        assertEquals("课程列表", tabs.getAdapter().getPageTitle(1));
        // The lesson list sits on page 1, so the tab is switched and the screen laid out before
        // looking for 物理.
        tabs.setCurrentItem(1);
        Flow.settle();
        assertNotNull(text(screen(info), "物理"));

        tap(info.findViewById(R.id.btn_buy_now));
        Activity order = Flow.next(info);
        assertEquals("共2门课程", shown(order, R.id.txt_lessonpkg_lesson_count));
        assertEquals("已优惠300.00", shown(order, R.id.txt_off_money));
        // The popup amount comes from should_pay in this reply; 599.0 is shown as ¥599 without
        // decimals.
        reply("v2/lessonpkg/make_order", "{\"order_id\":\"P900\",\"should_pay\":599.0}");
        tap(order.findViewById(R.id.btn_make_order));
        assertEquals("61", server.lastRequest("v2/lessonpkg/make_order").fields.get("pkg_id"));
        PopupWindow pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pay.isShowing());
        assertEquals("¥599", ((TextView) pay.getContentView().findViewById(R.id.txt_pay_money)).getText().toString());
    }

    // [21] a bought package shows the days left and no price; my packages, valid and expired.
    @Test
    public void boughtPackagesShowTheirDaysLeftValidAndExpired() throws Exception {
        // A bought package with day changed from 0 to 40.
        Activity info = packageScreen(String.format(PKG, 1).replace("\"day\":0", "\"day\":40"));
        assertEquals("有效期还剩40天", shown(info, R.id.txt_lessonpkg_date));
        // Once bought, the price and buy bar are hidden.
        assertEquals(View.GONE, info.findViewById(R.id.con_lessonpkg_buy).getVisibility());

        reply("v2/lessonpkg/my", "{\"orders\":[{\"id\":\"o1\",\"package_id\":61,\"title\":\"高一全科提升包\",\"day\":40},"
                + "{\"id\":\"o2\",\"package_id\":62,\"title\":\"英语专项训练包\",\"day\":3}]}");
        MainActivity main = packagesTab();
        tap(main.findViewById(R.id.btn_my_lesson_package));
        Activity mine = Flow.next(main);
        // The list of valid packages sends expired=3; the history sends expired=1.
        assertEquals("3", server.lastRequest("v2/lessonpkg/my").fields.get("expired"));
        assertNotNull(text(screen(mine), "英语专项训练包"));
        // Replaced before opening the history so its row can only come from the history request.
        reply("v2/lessonpkg/my", "{\"orders\":[{\"id\":\"o3\",\"package_id\":63,\"title\":\"初三冲刺包\"}]}");
        tap(mine.findViewById(R.id.btn_his_lessonpkg));
        Activity expired = Flow.next(mine);
        assertEquals("1", server.lastRequest("v2/lessonpkg/my").fields.get("expired"));
        assertNotNull(text(screen(expired), "初三冲刺包"));
    }

    /** A tap that presses the view as a finger does (checkboxes act only when pressed); no clock moves. */
    static void press(View view) {
        // Pressed around the click so views that act only while pressed respond; the state is
        // cleared before settling.
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
        Flow.settle();
    }

    static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a position that is not bound, so this
        // throws unless screen has laid out that row.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Three cart items at 99, 1.5 and 50; selecting the first two gives 99 + 1.5 = 100.50.
     */
    private static final String CART = "[{\"id\":\"c1\",\"lid\":\"203\",\"title\":\"物理实验精讲\",\"teacher\":\"赵老师\",\"price\":99.0},"
            + "{\"id\":\"c2\",\"lid\":\"204\",\"title\":\"化学方程式\",\"teacher\":\"钱老师\",\"price\":1.5},"
            + "{\"id\":\"c3\",\"lid\":\"205\",\"title\":\"英语听力\",\"teacher\":\"孙老师\",\"price\":50.0}]";

    /**
     * Opens the cart directly and lays it out, so rows can be used at once.
     */
    private ShopCartActivity cart() throws Exception {
        reply("apporder/query_cart", CART);
        ShopCartActivity cart = Robolectric.buildActivity(ShopCartActivity.class).setup().get();
        Flow.settle();
        screen(cart);
        return cart;
    }

    // [22] the cart: add from a lesson page, list, select two, the total, check out through ConfirmOrderTool.
    @Test
    public void aLessonGoesIntoTheCartAndTheChosenItemsGoToCheckout() throws Exception {
        // The lesson page asks for its detail, collection state and chapters as it starts, so all
        // three replies come first, along with the reply for adding to the cart.
        reply("v2/applesson/lessondetail", "{\"lid\":\"203\",\"title\":\"物理实验精讲\",\"price\":99.0,\"teacher\":[]}");
        reply("v2/applesson/iscollection", "{\"status\":0}");
        reply("v2/applesson/vchapter", "[]");
        reply("apporder/in_cart", "{}");
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), LessonVideoDetailActivity.class);
        intent.putExtra("lesson_id", "203");
        Activity lesson = Robolectric.buildActivity(LessonVideoDetailActivity.class, intent).setup().get();
        Flow.settle();
        press(lesson.findViewById(R.id.btn_add_shop_car));
        assertEquals("203", server.lastRequest("apporder/in_cart").fields.get("lid"));
        assertEquals("添加购物车成功", ShadowToast.getTextOfLatestToast());
        reply("apporder/query_cart", CART);
        press(lesson.findViewById(R.id.btn_shop_car));
        Activity cart = Flow.next(lesson);
        RecyclerView items = list(screen(cart));
        assertEquals("1", server.lastRequest("apporder/query_cart").fields.get("page"));
        assertNotNull(text(items, "化学方程式"));

        press(row(items, 0).findViewById(R.id.btn_selected));
        press(row(items, 1).findViewById(R.id.btn_selected));
        // Formatted with two decimals: 99 + 1.5 shows as ¥100.50.
        assertEquals("¥100.50", shown(cart, R.id.txt_total_price));
        reply("apporder/buy_now", "{\"jifen\":0,\"lesson_detail\":[]}");
        press(cart.findViewById(R.id.btn_clearing));
        // Checkout sends the selected items' lesson ids joined with commas, not their cart ids.
        assertEquals("203,204", server.lastRequest("apporder/buy_now").fields.get("lid"));
        assertEquals(ConfirmOrderActivity.class.getName(), shadowOf(cart).getNextStartedActivity().getComponent().getClassName());
    }

    // [22] manage mode: select all then one off, delete the rest, reload; nothing selected sends nothing.
    @Test
    public void manageModeDeletesOnlyTheSelectedItems() throws Exception {
        ShopCartActivity cart = cart();
        // Switches the cart into manage mode, whose button then reads 完成.
        press(cart.findViewById(R.id.btn_edit));
        assertEquals("完成", shown(cart, R.id.btn_edit));
        // With nothing selected, deleting sends no request.
        press(cart.findViewById(R.id.btn_del_all));
        assertNull(server.lastRequest("apporder/del_cart"));

        // Selects all three, then row 1 is turned off, leaving c1 and c3.
        press(cart.findViewById(R.id.btn_check_all));
        RecyclerView items = list(screen(cart));
        press(row(items, 1).findViewById(R.id.btn_selected));
        press(cart.findViewById(R.id.btn_clearing));
        // In manage mode the checkout button does not check out.
        assertNull(server.lastRequest("apporder/buy_now"));
        reply("apporder/del_cart", "{}");
        // Cleared so the query_cart check at the end proves a reload after the delete rather than
        // the first load.
        server.clearRequests();
        press(cart.findViewById(R.id.btn_del_all));
        // Deletion sends cart ids, c1,c3, unlike checkout which sends lesson ids.
        assertEquals("c1,c3", server.lastRequest("apporder/del_cart").fields.get("cart_id"));
        assertNotNull(server.lastRequest("apporder/query_cart"));
    }

    /**
     * Only K10 can be used; K99 carries can_use 0 and the reason shown when it is picked.
     */
    private static final String COUPONS = "{\"coupons\":[{\"coupon_code\":\"K10\",\"title\":\"十元券\",\"type_id\":1,\"value\":10,"
            + "\"cut_price\":10.0,\"can_use\":1},{\"coupon_code\":\"K99\",\"title\":\"满百减券\",\"type_id\":3,\"reduction\":30,"
            + "\"condition\":100,\"cut_price\":30.0,\"can_use\":0,\"cant_use_reason\":\"未满100元\"}]}";

    /** The cart's two first items checked out: ConfirmOrderTool's preview of 30 + 20 with the given points balance. */
    private ConfirmOrderActivity confirm(long points) throws Exception {
        // The preview prices 30 + 20 = 50 differ from the cart's own prices, so the confirmation
        // screen's figures come from this reply; trans_rate 0.01 turns 100 points into ¥1.
        reply("apporder/buy_now", "{\"uid\":\"1001\",\"jifen\":" + points + ",\"trans_rate\":0.01,\"lesson_detail\":["
                + "{\"id\":\"203\",\"title\":\"物理实验精讲\",\"price\":30.0},{\"id\":\"204\",\"title\":\"化学方程式\",\"price\":20.0}]}");
        reply("v2/coupon/available", COUPONS);
        ShopCartActivity cart = cart();
        RecyclerView items = list(screen(cart));
        press(row(items, 0).findViewById(R.id.btn_selected));
        press(row(items, 1).findViewById(R.id.btn_selected));
        press(cart.findViewById(R.id.btn_clearing));
        ConfirmOrderActivity confirm = (ConfirmOrderActivity) Flow.next(cart);
        // The coupon request sends the same lesson ids, as slids.
        assertEquals("203,204", server.lastRequest("v2/coupon/available").fields.get("slids"));
        return confirm;
    }

    /** Picks a coupon row in AvailableCouponActivity and hands the result back as the system does. */
    private void pickCoupon(ConfirmOrderActivity confirm, int position) {
        press(confirm.findViewById(R.id.btn_selected_coupon));
        // Peeked, not taken, so Flow.next can still open the coupon screen and the request intent
        // is kept to pair with the result.
        android.content.Intent asked = shadowOf(confirm).peekNextStartedActivityForResult().intent;
        Activity coupons = Flow.next(confirm);
        press(row(list(screen(coupons)), position));
        press(coupons.findViewById(R.id.btn_selected));
        assertTrue(coupons.isFinishing());
        // Robolectric does not pass results between activities, so the coupon screen's result
        // intent is handed to the confirmation screen explicitly.
        shadowOf(confirm).receiveResult(asked, Activity.RESULT_OK, shadowOf(coupons).getResultIntent());
        Flow.settle();
    }

    private static void points(Activity confirm, String value) {
        ((TextView) confirm.findViewById(R.id.edit_user_integral)).setText(value);
        Flow.settle();
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    // [23] buy: the preview, a coupon, points capped by the balance, the amount to pay, the order, then
    // WeChat and Alipay, both of which leave it unpaid (PayFailedEvent for Alipay).
    @Test
    public void anOrderWithACouponAndPointsIsSubmittedAndStaysUnpaid() throws Exception {
        ConfirmOrderActivity confirm = confirm(2500);
        // The order total is 30 + 20 = 50.
        assertEquals("订单金额:¥50", shown(confirm, R.id.txt_total_price));
        assertEquals("账户可用积分：2500", shown(confirm, R.id.txt_my_integral));
        // Only one of the two coupons is usable, so it reads 1张可用.
        assertEquals("1张可用", shown(confirm, R.id.txt_coupon_info));
        pickCoupon(confirm, 0);
        assertEquals("-¥10", shown(confirm, R.id.txt_coupon_info));
        // The ¥10 coupon leaves 50 - 10 = 40.
        assertEquals("¥40", shown(confirm, R.id.txt_need_price));
        points(confirm, "3000");
        // 3000 typed, but the balance is 2500, so the field is cut back to 2500.
        assertEquals("2500", shown(confirm, R.id.edit_user_integral));
        assertEquals("抵扣现金25元", shown(confirm, R.id.txt_off_money));
        // 2500 points at 0.01 are ¥25, so 40 - 25 = 15 remains.
        assertEquals("¥15", shown(confirm, R.id.txt_need_price));

        reply("apporder/sub_order", "{\"order_id\":\"A100\",\"should_pay\":15.0}");
        press(confirm.findViewById(R.id.btn_sure_order));
        java.util.Map<String, String> order = server.lastRequest("apporder/sub_order").fields;
        assertEquals("203,204", order.get("lid"));
        assertEquals("2500", order.get("jifen"));
        assertEquals("K10", order.get("coupon_code"));
        View pay = popup().getContentView();
        assertEquals("¥15", ((TextView) pay.findViewById(R.id.txt_pay_money)).getText().toString());

        // status 2 with wxpay details is the reply for the default WeChat choice, sent as type 0.
        reply("apporder/rsaSign", "{\"status\":2,\"wxpay\":{\"partnerid\":\"p\",\"prepayid\":\"w1\",\"noncestr\":\"n\",\"timestamp\":1600000000,\"sign\":\"s\"}}");
        press(pay.findViewById(R.id.btn_sure_pay));
        assertEquals("0", server.lastRequest("apporder/rsaSign").fields.get("type"));
        assertEquals("您的微信不支持微信支付", ShadowToast.getTextOfLatestToast());

        reply("apporder/rsaSign", "{\"status\":0,\"alipay\":\"app_id=1&biz_content=A100&sign=s\"}");
        press(pay.findViewById(R.id.alipay));
        press(pay.findViewById(R.id.btn_sure_pay));
        assertEquals("A100", server.lastRequest("apporder/rsaSign").fields.get("id"));
        assertEquals("1", server.lastRequest("apporder/rsaSign").fields.get("type"));
        // Waits for the failure toast rather than asserting at once; afterwards the popup stays
        // open and the order screen stays, leaving the order unpaid.
        TestServer.awaitMain(() -> "购买失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(popup().isShowing());
        assertTrue(!confirm.isFinishing());
    }

    // [23] the points cap follows the price left after the coupon when the balance is larger; a coupon
    // that can't be used shows why and is not taken; with no coupon none is sent.
    @Test
    public void pointsAreCappedByWhatIsLeftToPayAndUnusableCouponsAreRefused() throws Exception {
        ConfirmOrderActivity confirm = confirm(9000);
        // The balance 9000 exceeds the 5000 points that would cover the whole ¥50, so 6000 is cut
        // to 5000 and ¥0 remains.
        points(confirm, "6000");
        assertEquals("5000", shown(confirm, R.id.edit_user_integral));
        assertEquals("¥0", shown(confirm, R.id.txt_need_price));
        pickCoupon(confirm, 1);
        // Picking the unusable coupon shows its cant_use_reason and leaves the coupon unchosen.
        assertEquals("未满100元", ShadowToast.getTextOfLatestToast());
        assertEquals("1张可用", shown(confirm, R.id.txt_coupon_info));
        Flow.noEarlierTap();
        pickCoupon(confirm, 0);
        // With the ¥10 coupon, only ¥40 is left, so the points drop to 4000.
        assertEquals("4000", shown(confirm, R.id.edit_user_integral));
        points(confirm, "1234");
        // 1234 points are ¥12.34, so 40 - 12.34 = 27.66.
        assertEquals("¥27.66", shown(confirm, R.id.txt_need_price));
        // Twenty digits, more than a long can hold; the test expects the same ¥40 as with no
        // points.
        points(confirm, "99999999999999999999");
        assertEquals("¥40", shown(confirm, R.id.txt_need_price));
        points(confirm, "");
        assertEquals("¥40", shown(confirm, R.id.txt_need_price));

        Flow.noEarlierTap();
        // Picking the coupon that is already chosen takes it off again, back to the full ¥50.
        pickCoupon(confirm, 0);
        assertEquals("¥50", shown(confirm, R.id.txt_need_price));
        reply("apporder/sub_order", "{\"order_id\":\"A101\",\"should_pay\":50.0}");
        press(confirm.findViewById(R.id.btn_sure_order));
        assertEquals("0", server.lastRequest("apporder/sub_order").fields.get("jifen"));
        // With no coupon chosen, coupon_code is left out of the order rather than sent empty.
        assertNull(server.lastRequest("apporder/sub_order").fields.get("coupon_code"));
    }

    // [23] an order the server reports as already paid (a reply among the tests only) closes the screens.
    @Test
    public void anOrderReportedPaidClosesTheOrderScreen() throws Exception {
        ConfirmOrderActivity confirm = confirm(0);
        reply("apporder/sub_order", "{\"order_id\":\"A102\",\"should_pay\":50.0}");
        press(confirm.findViewById(R.id.btn_sure_order));
        // status 1 means paid; the toast 购买成功 follows, the confirmation screen closes and the
        // popup is dismissed.
        reply("apporder/rsaSign", "{\"status\":1}");
        press(popup().getContentView().findViewById(R.id.btn_sure_pay));
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        assertTrue(confirm.isFinishing());
        assertTrue(!popup().isShowing());
    }
}
