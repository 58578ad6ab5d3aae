/*
 * A rectangle at the origin describing a page, with a shared A4 instance 595 wide and 842 high.
 */
package app.geometry;

public final class PageSize extends Rectangle {
    private static final long serialVersionUID = 485375591249386160L;
    public static final PageSize A4 = new PageSize(595.0f, 842.0f);

    @Override // app.geometry.Rectangle
    public final Rectangle copy() {
        // Object.clone keeps the runtime class, so both copy methods return a PageSize.
        return super.copy();
    }

    @Override // app.geometry.Rectangle
    public final Object clone() {
        return super.copy();
    }

    public PageSize(float width, float height) {
        super(0.0f, 0.0f, width, height);
    }

    public PageSize(Rectangle rectangle) {
        super(rectangle.x, rectangle.y, rectangle.width, rectangle.height);
    }
}
