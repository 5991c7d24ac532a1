/*
 * Shows a paged two-column grid of courses under a drop-down menu whose three tab panels are a
 * sort list, a three-level category picker and a filter list. Every change of selection calls
 * loadLessons, which builds a request in buildQueryParams from the shared fields sortOrder,
 * selectedCategoryId and pageIndex and from the global AppState.lessonFilter bitmask, then hands
 * it to the presenter. The category tree is fetched first; onCategoriesLoaded inserts "全部" entries
 * into it and starts the first course load. Each course response goes through onLessonsLoaded,
 * which resyncs the tab labels and picker selection and then appends or replaces the list
 * depending on loadingMore. onCreateView must build the grid and panels before initData, because
 * the callbacks use recyclerView, sortAdapter and clsListView.
 */
package com.welmenix.solnenia.ui.fragment.lesson;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welmenix.solnenia.AppState;
import com.welmenix.solnenia.R;
import com.welmenix.solnenia.constant.SortOrder;
import com.welmenix.solnenia.model.TreeNode;
import com.welmenix.solnenia.data.event.CategoriesChangedEvent;
import com.welmenix.solnenia.data.event.CourseUpdatedEvent;
import com.welmenix.solnenia.data.event.RefreshEvent;
import com.welmenix.solnenia.request.ListQueryRequest;
import com.welmenix.solnenia.model.response.CourseListItem;
import com.welmenix.solnenia.databinding.FragmentTotalLessonBinding;
import com.welmenix.solnenia.net.HandleErrorObserver;
import com.welmenix.solnenia.net.base.ApiResponse;
import com.welmenix.solnenia.presenter.LessonPresenter;
import com.welmenix.solnenia.tool.OpenLessonTool;
import com.welmenix.solnenia.ui.activity.lesson.SearchActivity;
import com.welmenix.solnenia.ui.adapter.lesson.LessonCategroyClsListCenterAdapter;
import com.welmenix.solnenia.ui.adapter.lesson.LessonCategroyClsListLeftAdapter;
import com.welmenix.solnenia.ui.adapter.lesson.LessonCategroyClsListRightAdapter;
import com.welmenix.solnenia.ui.adapter.lesson.LessonSortAdapter;
import com.welmenix.solnenia.ui.adapter.lesson.TotalLessonAdapter;
import com.welmenix.solnenia.ui.fragment.BaseFragment;
import com.welmenix.solnenia.ui.view.lesson.LessonClsListView;
import com.welmenix.solnenia.ui.view.lesson.LessonFilterListView;
import com.welmenix.solnenia.util.BitMaskUtil;
import com.welmenix.solnenia.util.FilterStore;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solnenia.commonutil.ClickUtil;
import com.solnenia.commonutil.DensityUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TotalLessonFragment extends BaseFragment {

    /**
     * Used as both id and parent id of the synthetic "全部" nodes built in onCategoriesLoaded; a
     * node whose parent id equals it is treated as the "全部" entry of its level, and
     * selectedCategoryId equal to it stands for the top-level "全部" entry.
     */
    public static final String EMPTY_TEXT = "";

    FragmentTotalLessonBinding binding;

    private RecyclerView recyclerView;
    /**
     * Panels in tab order: index 0 is the sort list, 1 the category picker and 2 the filter list;
     * setTabTextAt and setTabChecked rely on these indices matching the tab titles passed to
     * setDropDownMenu.
     */
    private List<View> tabViews = new ArrayList<>();

    private LessonClsListView<TreeNode, TreeNode.ChildNode, TreeNode.ChildNode.GrandChildNode> clsListView;

    private LessonSortAdapter sortAdapter;
    private LessonFilterListView filterListView;

    private LessonPresenter presenter;

    private TotalLessonAdapter lessonAdapter;

    /**
     * One-based page number sent as the page parameter; every fresh load resets it to 1, and only
     * the scroll listener increments it.
     */
    private int pageIndex = 1;
    /**
     * Also used by the scroll listener to tell whether the last page came back full.
     */
    private int pageSize = 10;

    private String selectedCategoryId = EMPTY_TEXT;
    private SortOrder sortOrder = SortOrder.DEFAULT;

    /**
     * Mirrors the adapter's rows so that its size can be compared with pageSize * pageIndex when
     * deciding whether another page may exist.
     */
    private ArrayList<CourseListItem> lessonItems = new ArrayList<>();
    /**
     * Category tree after the "全部" entries were inserted; the sync methods search it for
     * selectedCategoryId.
     */
    private ArrayList<TreeNode> categories = new ArrayList<>();

    private OpenLessonTool openLessonTool;
    /**
     * Set by loadLessons before the request and read when the response arrives to choose between
     * appending and replacing; cleared after each response.
     */
    private boolean loadingMore;

    public TotalLessonFragment() {
    }

    /**
     * Builds the grid in code rather than from the layout; it is later passed to setDropDownMenu
     * as the menu's content view, so it must exist before that call.
     */
    private void initLessonList()  {
        lessonAdapter = new TotalLessonAdapter(new ArrayList<>());

        recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(lessonAdapter);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                    @NonNull RecyclerView.State state) {
                // Even positions (left column) get 10dp on the left and 5dp on the right, odd
                // positions the reverse, so both outer edges get 10dp and the gap between the
                // columns adds up to 10dp; position 3, for example, gets left 5dp and right 10dp,
                // and every item gets 10dp on top and nothing below.
                int dp5 = DensityUtil.dp2px(context, 5.0F);
                int adapterPosition = parent.getChildAdapterPosition(view);
                int left = dp5*2;
                int right = dp5*2;
                if (adapterPosition % 2 == 0) {
                    left = dp5*2;
                    right = dp5;
                }
                else {
                    left = dp5;
                    right = dp5*2;
                }
                outRect.set(left, dp5*2, right, 0);
            }
        });

        lessonAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            this.onLessonItemClick(adapter, view,position);
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
                    // The next page is requested only when scrolling stops with the last item
                    // fully visible and the loaded count equals pageSize * pageIndex, meaning
                    // every page so far was full. With pageIndex 2 and 20 items it asks for page
                    // 3; if page 2 had brought only 7 items (17 in all) nothing is requested.
                    // While a page is pending, pageIndex is already one ahead of the count, so
                    // further idle events do not start a second request.
                    int lastPosition = manager.findLastCompletelyVisibleItemPosition();
                    if (lastPosition == recyclerView.getAdapter().getItemCount() - 1 &&
                            pageSize * pageIndex == lessonItems.size()) {
                        //加载更多数据
                        pageIndex++;
                        loadLessons(true);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Taps on btnFind are handled in onViewClick.
        this.setClickListeners(binding.btnFind);
    }

    /**
     * Panels are appended to tabViews in the order the tab titles expect.
     */
    private void initTabViews() {
        ListView listView = new ListView(getContext());
        listView.setDividerHeight(0);
        // Only DEFAULT and POPULARITY are offered; picking one stores it, shows its label, closes
        // the menu and reloads from page 1.
        listView.setAdapter(sortAdapter = new LessonSortAdapter(getContext(), new ArrayList<SortOrder>() {{
            add(SortOrder.DEFAULT);
            add(SortOrder.POPULARITY);
        }}));

        sortAdapter.setOnItemSelectedListener(new LessonSortAdapter.OnSortItemSelectedListener() {
            @Override
            public void onItemSelected(SortOrder order) {
                sortOrder = order;

                binding.dropDownMenu.setTabText(order.getLabel());
                binding.dropDownMenu.closeMenu();

                loadLessons(false);
            }
        });
        tabViews.add(listView);

        // The three columns show the three tree levels; the providers return the next column's
        // data when a left or center entry is tapped, and the handlers they call also decide
        // whether that tap finishes the selection.
        clsListView = new LessonClsListView<>(getContext());
        clsListView.setLeftAdapter(new LessonCategroyClsListLeftAdapter<TreeNode>(getContext()) {
            @Override
            public String getLabel(TreeNode node) {
                return node.getTitle();
            }
        })
        .setCenterAdapter(new LessonCategroyClsListCenterAdapter<TreeNode.ChildNode>(getContext()) {
            @Override
            public String getLabel(TreeNode.ChildNode node) {
                return node.getTitle();
            }
        })
        .setRightAdapter(new LessonCategroyClsListRightAdapter<TreeNode.ChildNode.GrandChildNode>(getContext()) {
            @Override
            public String getLabel(TreeNode.ChildNode.GrandChildNode node) {
                return node.getTitle();
            }
        })
        .setCenterProvider((category, index) -> {
            return this.onLeftCategorySelected(category, index);
        })
        .setRightProvider((category, child, index) -> {
            return this.onCenterCategorySelected(category, child, index);
        })
        .setSelectionListener((category, child, grandChild) -> {
            this.onRightCategorySelected(category, child, grandChild);
        });
        tabViews.add(clsListView);

        // The reload triggered here builds its query from AppState.lessonFilter, not from the
        // value handed to the listener.
        filterListView = new LessonFilterListView(getContext());
        filterListView.setLessonFilterListener((filter) -> {
            onFilterChanged(filter);
        });
        tabViews.add(filterListView);
    }

    /**
     * Ignores rapid repeat taps; the OpenLessonTool is created on the first tap and reused
     * afterwards with the tapped item's id.
     */
    private void onLessonItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (ClickUtil.isFastDoubleClick()) {
            return;
        }

        CourseListItem courseListItem = lessonAdapter.getItem(position);
        if (openLessonTool == null) {
            openLessonTool = new OpenLessonTool(getContext());
        }
        openLessonTool.setLessonId(courseListItem.getId())
                        .openLesson();
    }

    /**
     * A left entry without children finishes the selection: the top-level "全部" entry (parent id
     * EMPTY_TEXT) resets selectedCategoryId, and any other leaf selects its own id; then the tab
     * text updates, the menu closes and page 1 loads. The children, possibly null or empty, are
     * returned as the center column's data.
     */
    private ArrayList<TreeNode.ChildNode> onLeftCategorySelected(TreeNode category, int index) {
        ArrayList<TreeNode.ChildNode> list = category.getChildren();
        if (list == null || list.isEmpty()) {
            if (category.getParentId().equals(EMPTY_TEXT)) {
                selectedCategoryId = EMPTY_TEXT;
                binding.dropDownMenu.setTabText("全部");
            }
            else {
                selectedCategoryId = category.getId();
                binding.dropDownMenu.setTabText(category.getTitle());
            }

            binding.dropDownMenu.closeMenu();
            loadLessons(false);
        }
        return list;
    }

    /**
     * Same rule one level down: a center entry without sub-nodes finishes the selection, where the
     * center "全部" entry selects its top-level category and any other entry selects itself.
     */
    private ArrayList<TreeNode.ChildNode.GrandChildNode> onCenterCategorySelected(TreeNode category, TreeNode.ChildNode child,int index) {
        ArrayList<TreeNode.ChildNode.GrandChildNode> list = child.getSubNodes();
        if (list == null || list.isEmpty()) {
            if (child.getParentId().equals(EMPTY_TEXT)) {
                selectedCategoryId = category.getId();
                binding.dropDownMenu.setTabText(category.getTitle());
            }
            else {
                selectedCategoryId = child.getId();
                binding.dropDownMenu.setTabText(child.getTitle());
            }

            binding.dropDownMenu.closeMenu();
            loadLessons(false);
        }
        return list;
    }

    /**
     * A tap in the right column always finishes the selection: its "全部" entry selects the center
     * category, and any other entry selects itself.
     */
    private void onRightCategorySelected(TreeNode category, TreeNode.ChildNode child,TreeNode.ChildNode.GrandChildNode grandChild) {
        if (grandChild.getParentId().equals(EMPTY_TEXT)) {
            selectedCategoryId = child.getId();
            binding.dropDownMenu.setTabText(child.getTitle());
        }
        else {
            selectedCategoryId = grandChild.getId();
            binding.dropDownMenu.setTabText(grandChild.getTitle());
        }

        binding.dropDownMenu.closeMenu();
        loadLessons(false);
    }

    private void onFilterChanged(int filter) {
        this.binding.dropDownMenu.closeMenu();
        this.loadLessons(false);
    }

    /**
     * With isLoadMode true the caller has already advanced pageIndex and the response is appended;
     * with false the load restarts at page 1 and the grid scrolls back to the top. loadingMore is
     * assigned before the request so that onLessonsLoaded sees the mode of this call.
     */
    private void loadLessons(boolean isLoadMode) {
        this.loadingMore = isLoadMode;
        if (!isLoadMode) {
            pageIndex = 1;
            recyclerView.scrollToPosition(0);
        }

        // Marks tab 2 as checked whenever any AppState.lessonFilter flag is set, which
        // buildQueryParams also reads.
        if (AppState.lessonFilter > 0) {
            binding.dropDownMenu.setTabChecked(true, 2);
        } else {
            binding.dropDownMenu.setTabChecked(false, 2);
        }

        presenter.getCourseList(buildQueryParams(), new HandleErrorObserver<ApiResponse<List<CourseListItem>>>() {
            @Override
            public void onSuccess(ApiResponse<List<CourseListItem>> response) {
                onLessonsLoaded(response.getData());
            }
        });
    }
    public static TotalLessonFragment newInstance() {
        return new TotalLessonFragment();
    }

    /**
     * Selects the entries of the category list that match the selected category.
     */
    private void syncClsListSelection() {
        // Searches the tree top-down for selectedCategoryId. A top-level match selects it, shows
        // its children and highlights the center entry whose parent id is EMPTY_TEXT (the inserted
        // "全部" at index 0), and the right column is emptied. A center match selects the left and
        // center entries and highlights the right-hand "全部" entry. A right match selects all
        // three. If nothing matches, the picker is left as it was. With selectedCategoryId equal
        // to EMPTY_TEXT, the first top-level node matches at index 0 before any center "全部" entry
        // is reached.
        for (int left = 0; left < categories.size(); left++) {
            if (categories.get(left).getId().equals(selectedCategoryId)) {
                clsListView.setLeftData(categories, left);
                clsListView.setCenterData(categories.get(left).getChildren(), -1);
                for (int center = 0; categories.get(left).getChildren() != null && center < categories.get(left).getChildren().size(); center++) {
                    if (categories.get(left).getChildren().get(center).getParentId().equals(EMPTY_TEXT)) {
                        clsListView.setCenterData(categories.get(left).getChildren(), center);
                    }
                }
                clsListView.setRightData(new ArrayList<>(), -1);
                break;
            }

            for (int center = 0; categories.get(left).getChildren() != null && center < categories.get(left).getChildren().size(); center++) {
                if (categories.get(left).getChildren().get(center).getId().equals(selectedCategoryId)) {
                    clsListView.setLeftData(categories, left);
                    clsListView.setCenterData(categories.get(left).getChildren(), center);
                    clsListView.setRightData(categories.get(left).getChildren().get(center).getSubNodes(), -1);
                    for (int right = 0; categories.get(left).getChildren().get(center).getSubNodes() != null && right < categories.get(left).getChildren().get(center).getSubNodes().size(); right++) {
                        if (categories.get(left).getChildren().get(center).getSubNodes().get(right).getParentId().equals(EMPTY_TEXT)) {
                            clsListView.setRightData(categories.get(left).getChildren().get(center).getSubNodes(), right);
                        }
                    }
                    return;
                }

                for (int right = 0; categories.get(left).getChildren().get(center).getSubNodes() != null && right < categories.get(left).getChildren().get(center).getSubNodes().size(); right++) {
                    if (categories.get(left).getChildren().get(center).getSubNodes().get(right).getId().equals(selectedCategoryId)) {
                        clsListView.setLeftData(categories, left);
                        clsListView.setCenterData(categories.get(left).getChildren(), center);
                        clsListView.setRightData(categories.get(left).getChildren().get(center).getSubNodes(), right);
                        return;
                    }
                }
            }
        }
    }

    /**
     * Shows the title of the selected category on the category tab.
     */
    private void syncTabSelection() {
        // Uses the same top-down search, where the first match wins, and writes that node's title
        // into tab 1; for selectedCategoryId equal to EMPTY_TEXT this is the top-level "全部" node.
        for (int left = 0; left < categories.size(); left++) {
            if (categories.get(left).getId().equals(selectedCategoryId)) {
                binding.dropDownMenu.setTabTextAt(categories.get(left).getTitle(), 1);
                return;
            }

            for (int center = 0; categories.get(left).getChildren() != null && center < categories.get(left).getChildren().size(); center++) {
                if (categories.get(left).getChildren().get(center).getId().equals(selectedCategoryId)) {
                    binding.dropDownMenu.setTabTextAt(categories.get(left).getChildren().get(center).getTitle(), 1);
                    return;
                }

                for (int right = 0; categories.get(left).getChildren().get(center).getSubNodes() != null && right < categories.get(left).getChildren().get(center).getSubNodes().size(); right++) {
                    if (categories.get(left).getChildren().get(center).getSubNodes().get(right).getId().equals(selectedCategoryId)) {
                        binding.dropDownMenu.setTabTextAt(categories.get(left).getChildren().get(center).getSubNodes().get(right).getTitle(), 1);
                        return;
                    }
                }
            }
        }
    }

    /**
     * The three syncs touch separate widgets, so their order does not matter; together they make
     * the tabs and picker match the state that produced the current response.
     */
    private void syncAllSelections() {
        syncSortSelection();

        syncTabSelection();

        syncClsListSelection();
    }

    /**
     * Shows the current sort order on the sort tab and selects it in the list.
     */
    private void syncSortSelection() {
        // The list item is found by comparing references with sortOrder; if no item matches,
        // neither the tab text nor the selection changes.
        for (int i = 0; i < sortAdapter.getCount(); i++) {
            Object obj = sortAdapter.getItem(i);
            if (obj == sortOrder) {
                binding.dropDownMenu.setTabTextAt(sortOrder.getLabel(), 0);
                sortAdapter.setSelectedPosition(i);
                return;
            }
        }
    }

    private void initData() {
        // The presenter must exist before any loadLessons call; onCreateView creates it right
        // after the views, and the first load starts once the categories arrive.
        presenter = new LessonPresenter(getContext());
        loadCategories();
    }

    private void loadCategories() {
        // Also run again on CategoriesChangedEvent and CourseUpdatedEvent.
        presenter.getAllCourseTypes(new HandleErrorObserver<ApiResponse<List<TreeNode>>>() {
            @Override
            public void onSuccess(ApiResponse<List<TreeNode>> response) {
                onCategoriesLoaded(response.getData());
            }
        });
    }

    /**
     * Does nothing for null data or before the picker exists. It builds a new list with a
     * top-level "全部" node first, then each server node. For a node with children, every child that
     * has sub-nodes gets a "全部" grandchild at index 0, and the node itself gets a "全部" child at
     * index 0; the server lists are changed in place. For example, [A{a1{x,y}, a2{}}] becomes [全部,
     * A{全部, a1{全部,x,y}, a2{}}].
     */
    public void onCategoriesLoaded(List<TreeNode> categories) {
        if (categories != null && clsListView != null) {
            ArrayList<TreeNode> nodeList = new ArrayList<TreeNode>();
            TreeNode treeNode = new TreeNode();
            treeNode.setChecked(false);
            treeNode.setContent(EMPTY_TEXT);
            treeNode.setDepth(EMPTY_TEXT);
            treeNode.setTitle("全部");
            treeNode.setChildren(new ArrayList());
            treeNode.setParentId(EMPTY_TEXT);
            treeNode.setId(EMPTY_TEXT);
            // Each reload of categories, including one triggered by an event, returns the
            // selection to the top-level "全部" entry.
            selectedCategoryId = treeNode.getId();
            nodeList.add(treeNode);
            for (int left = 0; left < categories.size(); left++) {
                TreeNode node = categories.get(left);
                // Nodes without children stay leaves, so tapping them in the left column finishes
                // the selection.
                if (node.getChildren() != null && node.getChildren().size() > 0) {
                    for (int center = 0; center < node.getChildren().size(); center++) {
                        TreeNode.ChildNode childNode = (TreeNode.ChildNode) node.getChildren().get(center);
                        if (childNode.getSubNodes() != null && childNode.getSubNodes().size() > 0) {
                            TreeNode.ChildNode.GrandChildNode grandChildNode = new TreeNode.ChildNode.GrandChildNode();
                            grandChildNode.setDepth(EMPTY_TEXT);
                            grandChildNode.setTitle("全部");
                            grandChildNode.setParentId(EMPTY_TEXT);
                            grandChildNode.setId(EMPTY_TEXT);
                            childNode.getSubNodes().add(0, grandChildNode);
                        }
                    }

                    TreeNode.ChildNode childNode2 = new TreeNode.ChildNode();
                    childNode2.setDepth(EMPTY_TEXT);
                    childNode2.setParentId(EMPTY_TEXT);
                    childNode2.setId(EMPTY_TEXT);
                    childNode2.setTitle("全部");
                    childNode2.setSubNodes(new ArrayList());
                    node.getChildren().add(0, childNode2);
                }
                nodeList.add(node);
            }
            this.categories = nodeList;
            clsListView.setLeftData(nodeList, 0);

            loadLessons(false);
        }
    }

    /**
     * Syncs the widgets before applying the data. A null list counts as an empty page, and
     * lessonItems is kept in step with the adapter for the paging check.
     */
    public void onLessonsLoaded(List<CourseListItem> lessonList) {
        syncAllSelections();

        if (lessonList == null) {
            lessonList = new ArrayList<>();
        }
        if (loadingMore) {
            lessonItems.addAll(lessonList);
            lessonAdapter.addData(lessonList);
        }
        else
        {
            lessonItems.clear();
            lessonItems.addAll(lessonList);
            lessonAdapter.setNewData(lessonList);
        }

        loadingMore = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event) {
        // Events are ignored while the fragment is not marked visible to the user.
        if (this.getUserVisibleHint()) {
            loadLessons(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCategoriesChangedEvent(CategoriesChangedEvent event) {
        // Refetching the tree also resets the category and reloads page 1 through
        // onCategoriesLoaded.
        loadCategories();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCourseUpdatedEvent(CourseUpdatedEvent event) {
        loadCategories();
    }

    /**
     * A null argument keeps the current value. A given course id is sent as ctype as it is; if it
     * is not in the tree, the sync methods leave the category tab and picker unchanged.
     */
    public void applyFilter(String course, SortOrder sort) {
        this.pageIndex = 1;
        if (course != null) {
            this.selectedCategoryId = course;
        }
        if (sort != null) {
            this.sortOrder = sort;
        }

        loadLessons(false);
    }

    @Override
    public void onViewClick(View view) {
        // btn_find is the only view handled here.
        switch (view.getId()) {
            case R.id.btn_find:
                startActivity(new Intent(context, SearchActivity.class));
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = FragmentTotalLessonBinding.inflate(inflater, container, false);
        // Registered with the view and unregistered in onDestroyView, so events arrive only while
        // the view exists.
        EventBus.getDefault().register(this);

        // The number and order of these titles must match tabViews.
        String[] defaultTabs = getResources().getStringArray(R.array.lesson_default_tab);
        initLessonList();
        initTabViews();

        // Needs the grid and all panels built; initData follows because its loads update
        // dropDownMenu.
        binding.dropDownMenu.setDropDownMenu(Arrays.asList(defaultTabs), tabViews, recyclerView);
        initData();

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        EventBus.getDefault().unregister(this);
    }

    @Override public void onResume() {
        super.onResume();
        // Each resume reloads page 1 while the fragment is marked visible.
        if (getUserVisibleHint()) {
            loadLessons(false);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // While hidden, the selected category and sort return to their defaults and FilterStore is
        // cleared, so the next load starts from them. binding is null before onCreateView, so
        // calls that arrive earlier neither touch the menu nor load.
        if (!isVisibleToUser) {
            // 不可见时关闭已打开的筛选面板
            if (binding != null) {
                binding.dropDownMenu.closeMenu();
            }
            FilterStore.clear();
            // 重置筛选/排序到默认值
            selectedCategoryId = EMPTY_TEXT;
            sortOrder = SortOrder.DEFAULT;
        }
        // 对用户可见时自动触发请求
        else if (binding != null) loadLessons(false);
    }

    /**
     * Each pair of bits sets one field. For tid, the pair is 2 and 1: both reported or neither
     * gives null, only 2 gives "1", only 1 gives "2". For cid, bits 8 and 4 follow the same
     * pattern with "26" and "52". Bits 16 and 32 each switch recommend or trail between 1 and 0.
     */
    public ListQueryRequest buildQueryParams() {
        // 构建基于当前页面状态和筛选条件的查询参数
        ListQueryRequest params = new ListQueryRequest();
        // 设置排序
        params.sort = "" + sortOrder.getType();

        // 处理tid
        if (BitMaskUtil.hasBits(AppState.lessonFilter, 2)) {
            // With bit 2 set, adding bit 1 clears tid instead of narrowing it.
            if (BitMaskUtil.hasBits(AppState.lessonFilter, 1)) {
                params.tid = null;
            }
            else params.tid = "1";
        }
        else {
            if (BitMaskUtil.hasBits(AppState.lessonFilter, 1)) {
                params.tid = "2";
            } else params.tid = null;
        }

        // 处理recommend
        if (BitMaskUtil.hasBits(AppState.lessonFilter, 16)) params.recommend = 1;
        else params.recommend = 0;

        // 处理trail
        if (BitMaskUtil.hasBits(AppState.lessonFilter, 32)) params.trail = 1;
        else params.trail = 0;

        // 处理cid
        if (BitMaskUtil.hasBits(AppState.lessonFilter, 8)) {
            // With bit 8 set, adding bit 4 clears cid instead of narrowing it.
            if (BitMaskUtil.hasBits(AppState.lessonFilter, 4)) {
                params.cid = null;
            }
            else params.cid = "26";
        }
        else {
            if (BitMaskUtil.hasBits(AppState.lessonFilter, 4)) {
                params.cid = "52";
            }
            else params.cid = null;
        }

        // 处理分类
        params.ctype = selectedCategoryId;

        // 分页参数
        params.page = pageIndex + "";
        // Page and limit are sent as strings, with the page number counted from 1.
        params.limit = pageSize + "";

        return params;
    }
}
