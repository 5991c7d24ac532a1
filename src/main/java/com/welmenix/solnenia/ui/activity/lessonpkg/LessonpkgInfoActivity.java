/*
 * Shows one lesson package and lets the user buy it or start a chat. initView reads the package
 * id, sizes the header and builds two tabs: a detail page for that id, and a lesson list fragment
 * kept in listFragment. Every onResume requests the package again. showPkgInfo stores the result
 * in pkgInfo, switches between the two price/date layouts and passes the lessons to the list
 * fragment. The buy and chat buttons need a login. Buying also needs pkgInfo to have arrived,
 * because the whole object is handed to LessonpkgMakeOrderActivity.
 */
package com.welmenix.solnenia.ui.activity.lessonpkg;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.welmenix.solnenia.AppState;
import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.ActivityLessonpkgInfoBinding;
import com.welmenix.solnenia.request.PkgRequest;
import com.welmenix.solnenia.model.response.PackageDetail;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.LessonPkgPresenter;
import com.welmenix.solnenia.ui.activity.BaseActivity;
import com.welmenix.solnenia.ui.adapter.TablayoutPagerAdapter;
import com.welmenix.solnenia.ui.fragment.lessonpkg.LessonPackageDetailH5Fragment;
import com.welmenix.solnenia.ui.fragment.lessonpkg.LessonPackageListFragment;
import com.welmenix.solnenia.util2.UriRouter;
import com.solnenia.commonutil.ClickUtil;
import com.solnenia.commonutil.ImageLoader;
import com.solnenia.commonutil.NumberUtil;

public class LessonpkgInfoActivity extends BaseActivity {
    ActivityLessonpkgInfoBinding binding;
    public static final String EXTRA_PKG_ID = "pkg_id";
    private LessonPkgPresenter presenter;
    /**
     * Stays 0 when the intent has no id extra; the request and the detail tab are then built with
     * 0.
     */
    private int pkgId = 0;
    private LessonPackageListFragment listFragment;
    /**
     * Null until the first successful response, and the buy button does nothing while it is null.
     */
    private PackageDetail pkgInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLessonpkgInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only at creation, so the state shown here is fetched again
        // after the user leaves and comes back, for example from the order screen.
        requestInfo();

    }

    private void requestInfo() {
        PkgRequest request = new PkgRequest();
        request.pkgId = pkgId;
        presenter.getLessonPackageInfo(request, new HandleErrorObserver<ApiResponse<PackageDetail>>() {
            @Override
            public void onSuccess(ApiResponse<PackageDetail> response) {
                showPkgInfo(response.getData());
            }
        });
    }

    private void strikeMarketPrice() {
        // setFlags replaces every paint flag with the strike-through flag alone, which is why
        // anti-aliasing is switched back on in the next line.
        binding.txtOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        binding.txtOriginalPrice.getPaint().setAntiAlias(true);
    }

    private void initView() {
        pkgId = getIntent().getIntExtra(EXTRA_PKG_ID, 0);
        strikeMarketPrice();
        presenter = new LessonPkgPresenter(context);
        // Header height follows a 16:10 ratio of the screen width
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, context.getResources().getDisplayMetrics().widthPixels * 10 / 16);
        binding.conLessonpkgTop.setLayoutParams(p);

        binding.tabLessonpkg.setupWithViewPager(binding.vpLessonpkg);
        // Kept in a field because showPkgInfo pushes the lessons into this same fragment after
        // each response.
        listFragment = LessonPackageListFragment.newInstance();
        TablayoutPagerAdapter adapter = new TablayoutPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(LessonPackageDetailH5Fragment.newInstance(pkgId), "课程详情");
        adapter.addFragment(listFragment, "课程列表");
        binding.vpLessonpkg.setAdapter(adapter);
        bindClickListeners(binding.btnBack, binding.btnTalkQq, binding.btnBuyNow);
    }

    @Override
    public void onViewClicked(View v) {
        // A rapid repeated tap is dropped before any branch, so a double tap cannot open two order
        // screens.
        if (ClickUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_buy_now:
                if (!requireLogin()) {
                    return;
                }
                if (pkgInfo == null) {
                    return;
                }
                Intent intent = new Intent(context, LessonpkgMakeOrderActivity.class);
                intent.putExtra(LessonpkgMakeOrderActivity.EXTRA_DATA, pkgInfo);
                startActivity(intent);
                break;
            case R.id.btn_talk_qq:
                if (!requireLogin()) {
                    return;
                }
                // TextUtils.isEmpty covers both null and "", and in either case the chat opens
                // with the fixed number in the else branch.
                if (!TextUtils.isEmpty(AppState.serviceQq)) {
                    UriRouter.openQqChat(LessonpkgInfoActivity.this, AppState.serviceQq);
                } else {
                    UriRouter.openQqChat(LessonpkgInfoActivity.this, "100000000");
                }
                break;
            default:
                break;
        }
    }

    public void showPkgInfo(PackageDetail pkg) {
        if (pkg == null) {
            return;
        }
        pkgInfo = pkg;
        ImageLoader.load(this, pkg.photo, binding.imgLessonpkgPhoto);
        binding.txtLessonpkgName.setText(pkg.title);
        // is_buy == 1 hides the buy and price bars and shows only the date line with the remaining
        // days. Any other value shows the prices, the validity length and the buyer count instead.
        if (pkg.is_buy == 1) {
            binding.conLessonpkgBuy.setVisibility(View.GONE);
            binding.conLessonpkgPrice.setVisibility(View.GONE);
            binding.txtLessonpkgDate.setVisibility(View.VISIBLE);
            // limits_to_day of 0 shows the permanent-validity text instead of a day count; the
            // same test is repeated in the other branch.
            if (pkg.limits_to_day == 0) {
                binding.txtLessonpkgDate.setText("永久有效");
            } else {
                binding.txtLessonpkgDate.setText("有效期还剩" + pkg.day + "天");
            }
        } else {
            binding.conLessonpkgBuy.setVisibility(View.VISIBLE);
            binding.conLessonpkgPrice.setVisibility(View.VISIBLE);
            binding.txtLessonpkgDate.setVisibility(View.GONE);
            binding.txtOffPrice.setText(NumberUtil.formatPrice(pkg.price));
            binding.txtOriginalPrice.setText(NumberUtil.formatPrice(pkg.market_price));

            if (pkg.limits_to_day == 0) {
                binding.txtLessonpkgLimits.setText("永久有效");
            } else {
                binding.txtLessonpkgLimits.setText("购买后有效期" + pkg.limits_to_day + "天");
            }
            binding.txtBuyNum.setText("已有" + pkg.buy_count + "人购买");
        }
        // The list fragment gets the same is_buy == 1 flag as the layout above, together with the
        // package's lesson list.
        listFragment.showLessons(pkg.is_buy == 1, pkg.lessons);
    }
}
