package com.bigkoo.convenientbanner.listener;

/**
 * Stand-in for ConvenientBanner's item click listener (no registry serves the library).
 */
public interface OnItemClickListener {
    void onItemClick(int position);
}
