// Stand-in for Banner 1.4 (com.youth.banner), which is not served here: told which page of the
// banner was tapped (0 = the first image given to setImages).
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
