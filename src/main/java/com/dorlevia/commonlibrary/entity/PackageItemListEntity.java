/*
 * Describes one item of a shipping package: its ids, goods name, quantity and prices, plus an
 * attached file given as a type code and a URL. Every member is a public field with a plain getter
 * and setter, and nothing ties the values together.
 */
package com.dorlevia.commonlibrary.entity;

/**
 * 分包列表
 */
public class PackageItemListEntity {
    //expressPackageItemId ---> 包裹项Id
    //fileType-->文件类型：1->jpg格式；2->png格式；3->bmp格式；4->word文件；5->pdf文件'
    //fileUrl ---->文件链接
    public String expressPackageItemId;
    /**
     * When unset, fileType is 0, which lies outside the 1 to 5 codes listed above, so 0 matches no
     * listed file type.
     */
    public int fileType;
    public String fileUrl;
    /**
     * finalPayment and sellingPrice are ints here, so only whole-number amounts fit, unlike the
     * BigDecimal amounts of OrderItemVoEntity.
     */
    public int finalPayment;
    public String goodsName;
    public String itemId;
    public int quantity;
    public int sellingPrice;

    public String getExpressPackageItemId() {
        return expressPackageItemId;
    }

    public int getFileType() {
        return fileType;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public int getFinalPayment() {
        return finalPayment;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getItemId() {
        return itemId;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getSellingPrice() {
        return sellingPrice;
    }

    public void setExpressPackageItemId(String expressPackageItemId) {
        this.expressPackageItemId = expressPackageItemId;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setFinalPayment(int finalPayment) {
        this.finalPayment = finalPayment;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSellingPrice(int sellingPrice) {
        this.sellingPrice = sellingPrice;
    }
}
