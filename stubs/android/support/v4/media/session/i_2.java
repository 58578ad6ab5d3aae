// Stand-in for Play Billing's QueryProductDetailsParams.Builder: j sets the products, h builds.
package android.support.v4.media.session;

import java.util.List;

import billing.tasks.ProductDetailsQuery;

public final class i_2 {
    public List products;

    public void j(List products) {
        this.products = products;
    }

    public ProductDetailsQuery h() {
        return new ProductDetailsQuery(products);
    }
}
