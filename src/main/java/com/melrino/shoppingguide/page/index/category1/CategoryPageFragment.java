/*
 * Builds one level-1 category's page in code as a three-column grid, with no layout file for the
 * page itself. The items come from the CategoryLevel2Base given to newInstance and are read back
 * from the arguments in onCreateView. An anonymous adapter binds each item to item_category_level2
 * and uses item_type to choose which of the picture and the title show and how wide the picture
 * is. A tap follows jump_type: a url is opened, or else a search starts with the title as its
 * word.
 */
package com.melrino.shoppingguide.page.index.category1;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dataoke.shoppingguide.app508600.R;
import com.melrino.shoppingguide.model.db.Goods_Search_Hot_New;
import com.melrino.shoppingguide.page.index.category.bean.CategoryLevel2;
import com.melrino.shoppingguide.page.index.category1.bean.CategoryLevel2Base;
import com.melrino.shoppingguide.util.intent.IntentNavigator;
import com.melrino.shoppingguide.util.intent.IntentUtils;
import com.melrino.shoppingguide.util.picload.ImageLoader;
import com.melrino.shoppingguide.util.picload.glide.GlideRoundedCorners;

import java.util.List;

/**
 * A level-1 category's page: its title and banner across the page, its sub-classes three a row.
 * A tap follows the item's jump.
 */
public class CategoryPageFragment extends Fragment {

    public static CategoryPageFragment newInstance(CategoryLevel2Base page) {
        Bundle args = new Bundle();
        // Passed through the arguments so the page survives the fragment manager recreating the
        // fragment; this needs CategoryLevel2Base to stay Serializable.
        args.putSerializable("page", page);
        CategoryPageFragment fragment = new CategoryPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The items are read once for each view, and the span lookup and the adapter below share
        // this list.
        final List<CategoryLevel2> items = ((CategoryLevel2Base) getArguments().getSerializable("page")).getCategoryLevel2();
        RecyclerView recycler = new RecyclerView(getContext());
        recycler.setBackgroundResource(R.color.color_white);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Example: a title, a banner and four sub-classes lay out as a title row, a banner
                // row, then the sub-classes three and one to a row.
                return items.get(position).getItem_type() == 1 ? 1 : 3;
            }
        });
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(getContext())
                        .inflate(R.layout.item_category_level2, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                final CategoryLevel2 item = items.get(position);
                ImageView pic = holder.itemView.findViewById(R.id.img_category_level2);
                TextView title = holder.itemView.findViewById(R.id.tv_category_level2);
                pic.setVisibility(item.getItem_type() == 4 ? View.GONE : View.VISIBLE);
                // A banner stretches across the full width; every other picture is made square by
                // copying its height into its width.
                pic.getLayoutParams().width = item.getItem_type() == 2 ? ViewGroup.LayoutParams.MATCH_PARENT : pic.getLayoutParams().height;
                if (item.getItem_type() != 4) {
                    // A title item loads no picture, and its ImageView stays hidden.
                    ImageLoader.load(getContext(), item.getPic(), 0, 0, GlideRoundedCorners.Corners.ALL, pic);
                }
                // Visibility is set both ways on every bind because rows of different types reuse
                // the same holders.
                title.setVisibility(item.getItem_type() == 2 ? View.GONE : View.VISIBLE);
                title.setText(item.getTitle());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.getJump_type() == 1) {
                            // jump_value is opened as the url exactly as it was sent.
                            IntentNavigator.openUrl(getActivity(), item.getJump_value());
                        } else {
                            // The title is wrapped in a hot-search word because the search is
                            // started with a word object rather than plain text.
                            Goods_Search_Hot_New word = new Goods_Search_Hot_New();
                            word.setName(item.getTitle());
                            IntentUtils.startSearch(getActivity(), "intent_search_from_category", word);
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
        return recycler;
    }
}
