/*
 * Inflates one binding holding the full list, the letter bar, the search box with its clear
 * button, the results list and a mask, and wires them all in the constructor. The caller supplies
 * two ContactsListAdapter instances. The main one is the source for letter jumps and for
 * searching, and the search one only shows matches. Each change to the search text filters the
 * main adapter's entries into the search adapter, then updateSearchViews decides which of the
 * clear button, results list and mask are shown. Taps in either list close the keyboard and go to
 * one listener.
 */
package com.welmenix.solnenia.ui.view.contactsListView;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import com.welmenix.solnenia.databinding.CantactsListViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The A–Z contacts list: the full list grouped by catalog with a letter side bar, and a search box
 * whose matches (by name) show in a second list over it. A tap in either list reports the entry.
 */
public class CantactsListView extends FrameLayout {

    public interface OnItemClickListener {
        void onItemClick(IndexedContact contact);
    }

    private final CantactsListViewBinding binding;
    /**
     * Null until setAdapter; letter jumps and searches do nothing while it is null.
     */
    private ContactsListAdapter adapter;
    private ContactsListAdapter searchAdapter;
    private OnItemClickListener onItemClickListener;

    public CantactsListView(Context context) {
        this(context, null);
    }

    public CantactsListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CantactsListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The two-argument inflate attaches the layout's views directly to this frame.
        binding = CantactsListViewBinding.inflate(LayoutInflater.from(context), this);
        binding.sideBar.setOnTouchingLetterChangedListener(letter -> {
            if (adapter == null) {
                return;
            }
            // -1 means no entry has that catalog, so the list stays where it is; otherwise it
            // jumps to the first matching position.
            int position = adapter.findPositionByCatalog(letter);
            if (position != -1) {
                binding.listView.setSelection(position);
            }
        });
        // The row is cast to IndexedContact, so the adapter's items must implement it.
        binding.listView.setOnItemClickListener((parent, view, position, id) ->
                notifyItemClick((IndexedContact) adapter.getItem(position)));
        binding.searchListView.setOnItemClickListener((parent, view, position, id) ->
                notifyItemClick((IndexedContact) searchAdapter.getItem(position)));
        // Emptying the text fires afterTextChanged, which runs search and so hides the results and
        // the clear button.
        binding.clearButton.setOnClickListener(v -> binding.searchEdit.setText(""));
        // Dropping the focus makes the focus listener run updateSearchViews, which hides the mask
        // again.
        binding.maskLayout.setOnClickListener(v -> {
            binding.searchEdit.clearFocus();
            hideKeyboard();
        });
        // The mask dims the list while the empty search box has the focus.
        binding.searchEdit.setOnFocusChangeListener((v, hasFocus) -> updateSearchViews());
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so a key of only spaces counts as empty.
                search(s.toString().trim());
            }
        });
        // Sets the starting state: with empty text, the clear button and the results list are
        // hidden.
        updateSearchViews();
    }

    public void setAdapter(ContactsListAdapter adapter) {
        this.adapter = adapter;
        binding.listView.setAdapter(adapter);
    }

    public void setSearchAdapter(ContactsListAdapter searchAdapter) {
        this.searchAdapter = searchAdapter;
        binding.searchListView.setAdapter(searchAdapter);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void notifyItemClick(IndexedContact contact) {
        hideKeyboard();
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(contact);
        }
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(binding.searchEdit.getWindowToken(), 0);
        }
    }

    /**
     * Matches are the entries whose name contains the key (case ignored), in list order.
     */
    private void search(String key) {
        // With an empty key or a missing adapter the old results stay in the search adapter, but
        // updateSearchViews hides the list.
        if (searchAdapter != null && adapter != null && !TextUtils.isEmpty(key)) {
            List<IndexedContact> result = new ArrayList<>();
            // Example: the key "an" matches "Anna" and "Dan" but not "Ben".
            String lowerKey = key.toLowerCase();
            for (IndexedContact item : adapter.getItems()) {
                if (item.getName() != null && item.getName().toLowerCase().contains(lowerKey)) {
                    result.add(item);
                }
            }
            searchAdapter.setItems(result);
            searchAdapter.notifyDataSetChanged();
        }
        updateSearchViews();
    }

    private void updateSearchViews() {
        // Reads the box itself rather than a passed key, so the same check serves the focus
        // listener and search.
        boolean hasKey = binding.searchEdit.getText().toString().trim().length() > 0;
        binding.clearButton.setVisibility(hasKey ? View.VISIBLE : View.GONE);
        binding.searchListView.setVisibility(hasKey ? View.VISIBLE : View.GONE);
        // Example: focus in an empty box shows the mask; typing a letter hides the mask and shows
        // the results.
        binding.maskLayout.setVisibility(!hasKey && binding.searchEdit.hasFocus() ? View.VISIBLE : View.GONE);
    }
}
