/*
 * Aggregates everything that describes one goods item. This covers the goods record, its sku list
 * and sales attributes, service entries, book attributes, shipping and consignee addresses,
 * promotions, group-buy data, two lists of related goods, and cart and type counters. The class is
 * generic, so the caller picks the type of basicAttr when declaring or deserializing it; every
 * other field has a fixed type. All fields are public, with getters and setters that store and
 * return references unchanged, so the lists and map handed out are the live ones held here.
 */
package com.dorlevia.commonlibrary.entity;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * T is unbounded, so basicAttr may hold any object type. Because of type erasure, a reader must
 * know which T was intended.
 */
public class GoodsDetailVoEntity<T> {

    /**
     * cartSkuCount is changed only through its setter or direct assignment.
     */
    public int cartSkuCount;
    public BookAttrEntity bookAttr;
    public String shipTime;
    public List<GoodsServiceVoEntity> goodsServiceList;
    public String content;
    public GoodsEntity goods;
    /**
     * goodsId is a primitive long, so an unset id reads as 0.
     */
    public long goodsId;
    public List<SkuListEntity> skuList;
    public List<SalesAttrVoEntity> salesAttrList;
    public StorageConsigneeVoEntity shipAddress;
    public OpsGroupBuyDtoEntity groupBuyGoodsListVo;
    /**
     * othersBuyGoodsList and hotGoodsPageList share the element type ListEntity but are separate
     * lists, so setting one does not affect the other.
     */
    public List<ListEntity> othersBuyGoodsList;
    public int goodsType;
    /**
     * LinkedHashMap keeps keys in insertion order, so iterating it yields keys in the order they
     * were put, each mapped to a list of strings.
     */
    public LinkedHashMap<String, List<String>> salesAttrMap;
    public ConsigneeVoEntity userConsignee;
    public PromotionVoEntity promotions;
    public List<ListEntity> hotGoodsPageList;
    public T basicAttr;
    /**
     * deliverySupported defaults to false until set.
     */
    public boolean deliverySupported;

    public int getCartSkuCount() {
        return cartSkuCount;
    }

    public void setCartSkuCount(int cartSkuCount) {
        this.cartSkuCount = cartSkuCount;
    }

    public BookAttrEntity getBookAttr() {
        return bookAttr;
    }

    public void setBookAttr(BookAttrEntity bookAttr) {
        this.bookAttr = bookAttr;
    }

    public String getShipTime() {
        return shipTime;
    }

    public void setShipTime(String shipTime) {
        this.shipTime = shipTime;
    }

    public List<GoodsServiceVoEntity> getGoodsServiceList() {
        return goodsServiceList;
    }

    public void setGoodsServiceList(List<GoodsServiceVoEntity> goodsServiceList) {
        this.goodsServiceList = goodsServiceList;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public GoodsEntity getGoods() {
        return goods;
    }

    public void setGoods(GoodsEntity goods) {
        this.goods = goods;
    }

    public long getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(long goodsId) {
        this.goodsId = goodsId;
    }

    public List<SkuListEntity> getSkuList() {
        return skuList;
    }

    public void setSkuList(List<SkuListEntity> skuList) {
        this.skuList = skuList;
    }

    public List<SalesAttrVoEntity> getSalesAttrList() {
        return salesAttrList;
    }

    public void setSalesAttrList(List<SalesAttrVoEntity> salesAttrList) {
        this.salesAttrList = salesAttrList;
    }

    public StorageConsigneeVoEntity getShipAddress() {
        return shipAddress;
    }

    public void setShipAddress(StorageConsigneeVoEntity shipAddress) {
        this.shipAddress = shipAddress;
    }

    public OpsGroupBuyDtoEntity getGroupBuyGoodsListVo() {
        return groupBuyGoodsListVo;
    }

    public void setGroupBuyGoodsListVo(OpsGroupBuyDtoEntity groupBuyGoodsListVo) {
        this.groupBuyGoodsListVo = groupBuyGoodsListVo;
    }

    public List<ListEntity> getOthersBuyGoodsList() {
        return othersBuyGoodsList;
    }

    public void setOthersBuyGoodsList(List<ListEntity> othersBuyGoodsList) {
        this.othersBuyGoodsList = othersBuyGoodsList;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public LinkedHashMap<String, List<String>> getSalesAttrMap() {
        return salesAttrMap;
    }

    public void setSalesAttrMap(LinkedHashMap<String, List<String>> salesAttrMap) {
        this.salesAttrMap = salesAttrMap;
    }

    public ConsigneeVoEntity getUserConsignee() {
        return userConsignee;
    }

    public void setUserConsignee(ConsigneeVoEntity userConsignee) {
        this.userConsignee = userConsignee;
    }

    public PromotionVoEntity getPromotions() {
        return promotions;
    }

    public void setPromotions(PromotionVoEntity promotions) {
        this.promotions = promotions;
    }

    public List<ListEntity> getHotGoodsPageList() {
        return hotGoodsPageList;
    }

    public void setHotGoodsPageList(List<ListEntity> hotGoodsPageList) {
        this.hotGoodsPageList = hotGoodsPageList;
    }

    public boolean isDeliverySupported() {
        return deliverySupported;
    }

    public void setDeliverySupported(boolean deliverySupported) {
        this.deliverySupported = deliverySupported;
    }

    /**
     * Returns the stored value typed as T. The cast is checked only where the caller uses it as a
     * concrete type.
     */
    public T getBasicAttr() {
        return basicAttr;
    }

    public void setBasicAttr(T basicAttr) {
        this.basicAttr = basicAttr;
    }
}
