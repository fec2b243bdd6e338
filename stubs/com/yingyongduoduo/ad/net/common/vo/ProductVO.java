// Stand-in for the maker's SDK (not served): a product for sale and the feature it grants.
package com.yingyongduoduo.ad.net.common.vo;

public class ProductVO {
    private final int id;
    private final String name;
    private final String price;
    private final String feature;
    private final int amount;

    public ProductVO(int id, String name, String price, String feature, int amount) {
        this.id = id;
        this.name = name;
        this.price = price;
        this.feature = feature;
        this.amount = amount;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getFeature() {
        return feature;
    }

    public int getAmount() {
        return amount;
    }
}
