/*
 * Shows the user's points total and a paged history of point records, with pull-to-refresh and
 * load-more. refreshIfLoggedIn resets to page 1 and runs on onResume and on pull. The adapter's
 * load-more callback goes through scheduleLoadMore and loadNextPage to ask for the next page.
 * requestJifenList sends pageIndex, and showJifen either replaces the list (refresh) or appends to
 * it (load-more). isRefresh and pageIndex are state that each path sets and that the callbacks
 * read or roll back.
 */
package com.welmenix.solnenia.ui.activity.me;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.request.JifenListRequest;
import com.welmenix.solnenia.model.response.PointsHistory;
import com.welmenix.solnenia.databinding.ActivityMyJifenBinding;
import com.welmenix.solnenia.manager.UserSessionManager;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.MePresenter;
import com.welmenix.solnenia.ui.activity.BaseActivity;
import com.welmenix.solnenia.ui.adapter.me.MyJifenAdapter;
import com.solnenia.commonutil.DensityUtil;

import java.util.ArrayList;

public class MyJiFenActivity extends BaseActivity
{
	ActivityMyJifenBinding binding;
	MyJifenAdapter adapter;
	MePresenter mePresenter;
	/**
	 * 1-based page to request. It is reset to 1 on refresh, incremented before each load-more and
	 * stepped back when that page fails.
	 */
	private int pageIndex = 1;
	/**
	 * True from the start of a refresh until a successful response replaces the list; while it is
	 * set, loadNextPage does not advance pageIndex and showJifen replaces rows instead of
	 * appending them.
	 */
	private boolean isRefresh = false;

	private void requestJifenList()
	{
		JifenListRequest request = new JifenListRequest();
		request.page = pageIndex;
		// The page is captured so that a late failure rolls back only if pageIndex still equals
		// it; a refresh that reset pageIndex to 1 in the meantime is left alone.
		final int requestedPage = pageIndex;
		mePresenter.getCredits(request, new HandleErrorObserver<ApiResponse<PointsHistory>>()
		{
			@Override
			public void showError(int flag, String message)
			{
				super.showError(flag, message);
				binding.refreshLayout.setRefreshing(false);
				// Example: load-more moved pageIndex to 3 and that request fails, so pageIndex
				// goes back to 2 and the next load-more asks for page 3 again.
				if(requestedPage > 1 && pageIndex == requestedPage)
					pageIndex--;
				if(adapter != null)
				{
					// loadMoreFail puts the adapter's load-more into its failed state so the user
					// can retry.
					adapter.loadMoreFail();
				}
			}

			@Override
			public void onSuccess(ApiResponse<PointsHistory> response)
			{
				PointsHistory result = response.getData();
				showJifen(result);
			}
		});
	}

	private void onRefresh()
	{
		refreshIfLoggedIn();
	}

	private void initView()
	{
		mePresenter = new MePresenter(this);
		adapter = new MyJifenAdapter(new ArrayList<PointsHistory.PointsRecord>());
		binding.refreshLayout.setOnRefreshListener(() -> onRefresh());
		binding.refreshLayout.setColorSchemeColors(Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW);
		binding.jifenList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		adapter.setEmptyView(R.layout.view_empty, (ViewGroup) binding.jifenList.getParent());
		adapter.openLoadAnimation();
		adapter.isFirstOnly(false);
		// Load-more is bound to jifenList, so the adapter triggers it when that list scrolls to
		// its end.
		adapter.setOnLoadMoreListener(() -> scheduleLoadMore(), binding.jifenList);
		binding.jifenList.setAdapter(adapter);
		binding.jifenList.addItemDecoration(new RecyclerView.ItemDecoration()
		{
			@Override
			public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state)
			{
				final int space = DensityUtil.dp2px(context, 10F);
				final int bottom = DensityUtil.dp2px(context, 14F);
				outRect.left = space;
				outRect.bottom = bottom;
				outRect.right = space;
			}
		});
		bindClickListeners(binding.ruleButton, binding.backButton);
	}

	private void scheduleLoadMore()
	{
		// Posting to the list runs loadNextPage on a later main-loop pass, after the adapter's
		// callback has returned.
		binding.jifenList.post(() -> loadNextPage());
	}

	private void loadNextPage()
	{
		// A load-more cancels a visible refresh spinner. pageIndex advances before the request and
		// steps back if it fails; after a failed refresh the retry asks for page 1 again.
		if(binding.refreshLayout.isRefreshing())
		{
			binding.refreshLayout.setRefreshing(false);
		}
		if(!isRefresh)
			pageIndex++;
		requestJifenList();
	}

	private void refreshIfLoggedIn()
	{
		// A logged-out user gets no request, so onResume and pull-to-refresh do nothing for them.
		if(!UserSessionManager.getInstance().isLoggedIn())
		{
			return;
		}
		if(binding.refreshLayout.isRefreshing())
		{
			binding.refreshLayout.setRefreshing(false);
		}
		isRefresh = true;
		pageIndex = 1;
		requestJifenList();
	}

	public void showJifen(PointsHistory result)
	{
		binding.refreshLayout.setRefreshing(false);

		// A null result or a null record list counts as a failed page: load-more steps pageIndex
		// back, while a refresh keeps page 1 and isRefresh stays set.
		if(result == null)
		{
			if(!isRefresh && pageIndex > 1)
				pageIndex--;
			adapter.loadMoreFail();
			return;
		}
		// The total is updated on every successful response, load-more pages included.
		binding.totalJifenText.setText(result.points + "");
		ArrayList<PointsHistory.PointsRecord> jifenList = result.records;
		if(jifenList == null)
		{
			if(!isRefresh && pageIndex > 1)
				pageIndex--;
			adapter.loadMoreFail();
			return;
		}
		if(isRefresh)
		{
			isRefresh = false;
			adapter.setNewData(jifenList);
		}
		else
		{
			adapter.addData(jifenList);
		}
		// A page with fewer than 12 records is the last one
		if(jifenList.size() < 12)
		{
			// A full page of exactly 12 keeps load-more open; if the next page then comes back
			// empty, its size of 0 ends load-more here.
			adapter.loadMoreEnd();
		}
		else
		{
			adapter.loadMoreComplete();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		binding = ActivityMyJifenBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		initView();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// Every return to the screen reloads from page 1 and drops the pages already appended.
		refreshIfLoggedIn();
	}

	@Override
	public void onViewClicked(View v)
	{
		super.onViewClicked(v);
		// Clicks are matched by view identity, after the base class handler has run.
		if(v == binding.ruleButton)
		{
			startActivity(new Intent(MyJiFenActivity.this, MyJiFenRuleActivity.class));
		}
		else if(v == binding.backButton)
		{
			finish();
		}
	}
}
