package app.store.billing.api;

/**
 * A product that the store sells.
 */
public interface SkuInfo {
    String getSkuId();
}
