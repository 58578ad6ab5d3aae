// Stand-in for Google Mobile Ads' internal server configuration of an ad unit: its id, the accepted template ids
// (as text), the accepted custom template ids and the loader configuration.
package com.google.android.gms.internal.ads;

import java.util.List;

public final class AdUnitConfig {
    public final String adUnitId;
    public final List templateIds;
    public final List customTemplateIds;
    private final LoaderConfiguration configuration;

    public AdUnitConfig(String adUnitId, List templateIds, List customTemplateIds, LoaderConfiguration configuration) {
        this.adUnitId = adUnitId;
        this.templateIds = templateIds;
        this.customTemplateIds = customTemplateIds;
        this.configuration = configuration;
    }

    public LoaderConfiguration loaderConfiguration() {
        return configuration;
    }
}
