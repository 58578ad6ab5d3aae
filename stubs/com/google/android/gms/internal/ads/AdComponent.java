// Stand-in for Google Mobile Ads' internal component: root is the root component, parent the parent, the rest its
// providers.
package com.google.android.gms.internal.ads;

public final class AdComponent {
    public ParentAdComponent parent;
    public AdComponent root;
    public SetContributionProvider firstSetCollectionA;
    public SetContributionProviderB firstSetCollectionB;
    public Provider compositeProviderB;
    public Provider compositeProviderA;
    public Provider secondSetItemA;
    public Provider secondSetCollectionA;
    public Provider secondSetItemB;
    public Provider secondSetItemC;
    public Provider secondSetItemD;
    public FourthSetContributionProvider fourthSetCollection;
    public SecondSetContributionProvider secondSetCollectionB;
    public SetCollectionProvider secondSetCollectionC;
    public SetCollectionProvider secondSetCollectionD;
    public LoaderRootProvider loaderRootProvider;
    public SetCollectionProvider listenerSetCollection;
    public SetContributionProvider listenerSetItem;
}
