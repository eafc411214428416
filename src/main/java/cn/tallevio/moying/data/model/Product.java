/*
 * Membership product as delivered by the server; all three fields are kept as strings, so a price
 * such as "9.90" has to be parsed before any arithmetic.
 */
package cn.tallevio.moying.data.model;

/**
 * 会员商品（getproducts.interface 返回的列表元素）。id 是数字字符串
 */
public class Product {

    /**
     * id : 商品id
     * name : 商品名称
     * price : 价格（元）
     */

    private String id;
    private String name;
    private String price;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
