/*
 * Runs a keyword search screen that swaps two fragments in one container: a tag fragment holding
 * the search history and a result fragment. Both fragments are added once in onCreate and
 * afterwards only hidden or shown. The cancel button also acts as the search button, and its
 * label, 搜索 or 取消, is the state that decides what a tap does. History is read from shared
 * preferences at creation and written back in onDestroy.
 */
package com.welmenix.solnenia.ui.activity.lesson;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.welmenix.solnenia.R;
import com.welmenix.solnenia.databinding.ActivitySearchBinding;
import com.welmenix.solnenia.ui.activity.BaseActivity;
import com.welmenix.solnenia.ui.fragment.lesson.SearchResultFragment;
import com.welmenix.solnenia.ui.fragment.lesson.SearchTagFragment;
import com.google.gson.reflect.TypeToken;
import com.solnenia.commonutil.GsonUtils;
import com.solnenia.commonutil.KeyboardUtils;
import com.solnenia.commonutil.SpUtils;
import com.solnenia.commonutil.StringUtils;
import com.solnenia.commonutil.ToastUtil;

import java.util.ArrayList;

public class SearchActivity extends BaseActivity {
    /**
     * These fragment tags are also the keys that switchFragment switches on.
     */
    private static final String TAG_SEARCH_TAG = "SearchTagFragment";
    private static final String TAG_SEARCH_RESULT = "SearchResultFragment";

    ActivitySearchBinding binding;

    private SearchTagFragment tagFragment;
    private SearchResultFragment resultFragment;

    /**
     * Hides one fragment and shows the other. Only the tag side is refreshed when it comes back.
     */
    private void switchFragment(String tag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        switch (tag) {
            case TAG_SEARCH_TAG:
                transaction.hide(resultFragment).show(tagFragment).commitAllowingStateLoss();
                tagFragment.refresh();
                break;
            case TAG_SEARCH_RESULT:
                transaction.hide(tagFragment).show(resultFragment).commitAllowingStateLoss();
                break;
        }
    }

    /**
     * Reads the JSON list stored under "search_key". An empty value or JSON that fails to parse
     * gives an empty list instead of throwing.
     */
    private ArrayList<String> loadSearchHistory() {
        ArrayList<String> history = new ArrayList<>();

        String json = (String) SpUtils.get(this, "search_key", "");
        if (!TextUtils.isEmpty(json)) {
            try {
                history = GsonUtils.fromJsonType(json, new TypeToken<ArrayList<String>>() {
                });
            } catch (Exception e) {
                history = new ArrayList<>();
            }
        }
        return history;
    }

    /**
     * Writes the tag fragment's current history back under the same key as JSON. It is skipped
     * when the fragment was never created.
     */
    private void saveSearchHistory() {
        if (tagFragment != null) {
            SpUtils.put(this, "search_key", GsonUtils.toJson(tagFragment.getHistory()));
        }
    }

    /**
     * The order is: set the label to 取消 so the next cancel tap resets the screen, show the
     * results, run the query, then add the keyword to history.
     */
    public void search(String keyword) {
        binding.cancelText.setText("取消");
        switchFragment(TAG_SEARCH_RESULT);
        resultFragment.search(keyword);
        tagFragment.addHistory(keyword);
    }

    /**
     * Puts the keyword into the input with the cursor after its last character, e.g. at index 4
     * for "math".
     */
    public void fillKeyword(String keyword) {
        binding.searchInput.setText(keyword);
        binding.searchInput.setSelection(keyword.length());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The screen starts in search mode, where the 搜索 label means a tap runs a search.
        binding.cancelText.setText("搜索");

        tagFragment = SearchTagFragment.newInstance();
        // History is handed to the tag fragment before the fragment is added to the container.
        tagFragment.setHistory(loadSearchHistory());
        resultFragment = SearchResultFragment.newInstance();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.container, tagFragment, TAG_SEARCH_TAG);
        transaction.add(R.id.container, resultFragment, TAG_SEARCH_RESULT);
        // Both fragments are added in one transaction, then switchFragment hides the result one.
        // commitAllowingStateLoss commits even after state has been saved, at the cost of possibly
        // losing the change on restore.
        transaction.commitAllowingStateLoss();
        switchFragment(TAG_SEARCH_TAG);

        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action runs a query, and an empty keyword shows a toast
                // instead. Every action returns true, so the event always counts as handled.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = binding.searchInput.getText().toString();
                    if (StringUtils.isEmpty(keyword)) {
                        ToastUtil.show(context, "请输入搜索关键字");
                        return true;
                    }
                    KeyboardUtils.hideKeyboard(SearchActivity.this);
                    search(keyword);
                }
                return true;
            }
        });

        bindClickListeners(binding.backText, binding.cancelText);
    }

    @Override
    protected void onDestroy() {
        // History is saved only here, so keywords added during this visit are kept only if
        // onDestroy runs.
        saveSearchHistory();
        super.onDestroy();
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.cancel:
                KeyboardUtils.hideKeyboard(this);
                // The label is the mode. 取消 clears the input and returns to the history view. Any
                // other label searches the current input, with the same empty-keyword toast as the
                // keyboard action.
                if (binding.cancelText.getText().toString().equals("取消")) {
                    binding.searchInput.setText("");
                    binding.cancelText.setText("搜索");
                    switchFragment(TAG_SEARCH_TAG);
                } else {
                    String keyword = binding.searchInput.getText().toString();
                    if (StringUtils.isEmpty(keyword)) {
                        ToastUtil.show(context, "请输入搜索关键字");
                        return;
                    }
                    search(keyword);
                }
                break;
        }
    }
}
