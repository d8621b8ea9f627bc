// Ads SDK stand-in (stubs/ads): no registry here serves the Google Mobile Ads SDK. It serves no ad.
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
