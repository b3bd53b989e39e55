/* Stand-in for the banner library's click listener (not served by a registry). */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
