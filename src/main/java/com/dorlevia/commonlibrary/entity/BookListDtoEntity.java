/*
 * Holds one page of book records as plain mutable data. The outer object carries paging figures
 * and a list of ListBean rows, and each row pairs a BookBaseBean with a CipBookPrintBean.
 * AttachmentListBean, BookContentBean and BookAuditBean follow the same pattern. Fields are public
 * and paired with getters and setters that read or write the field directly, with no checks,
 * conversion or copying, so direct field access and accessor access reach the same storage. No
 * call order is required, nothing keeps the paging figures consistent with each other or with the
 * list, and unset fields keep the Java defaults of null, 0 or false.
 */
package com.dorlevia.commonlibrary.entity;

import java.util.List;

/**
 * Outer page object. Its paging figures and hasNextPage are stored independently of one another
 * and of list, because no setter compares one field with another. For example, pageNum 3, pages 3
 * and hasNextPage true are accepted together exactly as given, even though they disagree. A caller
 * that needs a consistent page must check these values itself before relying on them.
 */
public class BookListDtoEntity {

    /**
     * Unlike the int paging figures, total is a String, so any arithmetic with it needs a
     * conversion. Integer.parseInt("1200") gives 1200, but parseInt throws NumberFormatException
     * for null, for empty text and for non-numeric text. A count above 2,147,483,647 would need
     * Long.parseLong instead. Until a caller converts it, the value stays text.
     */
    public String total;
    /**
     * Stored as given, with no lower bound enforced, so 0 or a negative number is kept unchanged.
     * An object whose pageNum was never set reads 0 here, which cannot be told apart from an
     * explicit 0.
     */
    public int pageNum;
    /**
     * Not compared with list.size(). A pageSize of 20 with a list of 7 entries is kept as is, and
     * so is a list longer than pageSize. Code that pages through results should read the real
     * entry count from the list rather than from this field.
     */
    public int pageSize;
    /**
     * Not derived from total and pageSize; it holds whatever was set. As a worked example of how
     * the figures could relate, total "45" with pageSize 20 gives (45 + 20 - 1) / 20 = 3 pages by
     * ceiling division, but nothing in this class performs that step or checks the result.
     */
    public int pages;
    /**
     * Primitive boolean, so a page object whose flag was never set reports false. That default
     * cannot be told apart from an explicit last page, so a missing value looks the same as "no
     * more pages".
     */
    public boolean hasNextPage;
    /**
     * No default list is created, so this reads null until set, and iterating it without a null
     * check throws NullPointerException. Each element is one ListBean row, and the list may also
     * be empty, which is a different state from null.
     */
    public List<ListBean> list;

    public String getTotal() {
        return total;
    }

    /**
     * Accepts null or any text. Nothing here checks that the value is numeric or agrees with the
     * list size, so a bad value only fails later, when a caller converts it.
     */
    public void setTotal(String total) {
        this.total = total;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    /**
     * The is prefix is followed by the full field name, so code that finds properties through
     * accessors sees this pair, isHasNextPage and setHasNextPage, as the property hasNextPage.
     * Renaming either method changes that property name and breaks such lookups.
     */
    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    /**
     * Returns the stored reference itself, so a caller that adds to or removes from the returned
     * list changes the list held by this page object.
     */
    public List<ListBean> getList() {
        return list;
    }

    /**
     * Keeps the caller's list reference rather than a copy. Later additions or removals on that
     * list show up through getList, and passing null clears the field.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One row of the page. It links the two book records only by holding both objects. Nothing
     * checks that bookBase.bookId equals cipBookPrint.bookId, so a row built with records of two
     * different books is accepted. Either part may also be null on its own.
     */
    public static class ListBean {

        /**
         * Null until set. Code that reads bookBase.title or any other member through this field
         * must check for null first, or it throws NullPointerException.
         */
        public BookBaseBean bookBase;
        /**
         * Null until set, and independent of bookBase: a row can hold print data with no base
         * record, or the reverse, and the class does not object to either.
         */
        public CipBookPrintBean cipBookPrint;

        public BookBaseBean getBookBase() {
            return bookBase;
        }

        /**
         * Stores the reference as given, so changes made through that same BookBaseBean object
         * elsewhere are visible from this row too.
         */
        public void setBookBase(BookBaseBean bookBase) {
            this.bookBase = bookBase;
        }

        public CipBookPrintBean getCipBookPrint() {
            return cipBookPrint;
        }

        /**
         * Same reference semantics as setBookBase. Assigning one CipBookPrintBean to two rows
         * makes both rows share it, so a change through one row shows in the other.
         */
        public void setCipBookPrint(CipBookPrintBean cipBookPrint) {
            this.cipBookPrint = cipBookPrint;
        }

        /**
         * Record with bookId and fileId identifiers, a url, three int codes (fileType, attType,
         * belong), a del flag and creator/updator audit fields. Its timestamps use different
         * types: createdTime is a primitive long that reads 0 when unset, while updatedTime is
         * Object and reads null when unset.
         */
        public static class AttachmentListBean {

            /**
             * String identifier. Nothing here checks that it matches a bookId held by any other
             * record.
             */
            public String bookId;
            public String fileId;
            /**
             * int code that this class never interprets. Any int is stored, and 0 is both the
             * default and a storable value, so "never set" and "set to 0" look the same.
             */
            public int fileType;
            /**
             * Stored as plain text, with no parsing into a URI type, so a malformed value is
             * accepted here and only fails where a caller tries to open or parse it.
             */
            public String url;
            public String bookAttrId;
            /**
             * Like fileType, attType is a plain int code with no range check. No accessor maps
             * these codes to named values, so callers compare raw numbers.
             */
            public int attType;
            /**
             * Another unchecked int code. It defaults to 0, like the other int codes in this
             * record.
             */
            public int belong;
            /**
             * Primitive boolean that reads false when never set. No method in this class filters,
             * hides or otherwise acts on it; it is carried as data only.
             */
            public boolean del;
            /**
             * Primitive long, so it reads 0 when never set. It is stored exactly as given, with no
             * conversion to a date or time type.
             */
            public long createdTime;
            /**
             * Typed as Object, so it holds any value, including null. A caller that needs a number
             * must check the runtime type before casting, because casting a value of another type
             * to Long throws ClassCastException.
             */
            public Object updatedTime;
            /**
             * creatorId is a String, but updatorId is Object. Code that treats the two alike has
             * to convert or cast updatorId first.
             */
            public String creatorId;
            public Object updatorId;

            public String getBookId() {
                return bookId;
            }

            public void setBookId(String bookId) {
                this.bookId = bookId;
            }

            public String getFileId() {
                return fileId;
            }

            public void setFileId(String fileId) {
                this.fileId = fileId;
            }

            public int getFileType() {
                return fileType;
            }

            public void setFileType(int fileType) {
                this.fileType = fileType;
            }

            public String getUrl() {
                return url;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public String getBookAttrId() {
                return bookAttrId;
            }

            public void setBookAttrId(String bookAttrId) {
                this.bookAttrId = bookAttrId;
            }

            public int getAttType() {
                return attType;
            }

            public void setAttType(int attType) {
                this.attType = attType;
            }

            public int getBelong() {
                return belong;
            }

            public void setBelong(int belong) {
                this.belong = belong;
            }

            /**
             * Because the accessor uses the is prefix, accessor-based code sees the property as
             * del. The getter returns false for a record whose flag was never set.
             */
            public boolean isDel() {
                return del;
            }

            public void setDel(boolean del) {
                this.del = del;
            }

            public long getCreatedTime() {
                return createdTime;
            }

            public void setCreatedTime(long createdTime) {
                this.createdTime = createdTime;
            }

            /**
             * Returns Object, not long. Comparing this value with getCreatedTime therefore needs a
             * type check and a cast, or a conversion, before any arithmetic.
             */
            public Object getUpdatedTime() {
                return updatedTime;
            }

            public void setUpdatedTime(Object updatedTime) {
                this.updatedTime = updatedTime;
            }

            public String getCreatorId() {
                return creatorId;
            }

            public void setCreatorId(String creatorId) {
                this.creatorId = creatorId;
            }

            public Object getUpdatorId() {
                return updatorId;
            }

            public void setUpdatorId(Object updatorId) {
                this.updatorId = updatorId;
            }
        }

        /**
         * Record keyed by bookId with many cover, jacket, endpaper, text, weight and price fields.
         * Most members are Object, so they default to null and accept any value. The primitives
         * height, width, weight, textPages, singleCostPrice, status, pod, createdTime and
         * updatedTime default to 0 or false, so for them "absent" cannot be told apart from zero
         * or false.
         */
        public static class CipBookPrintBean {

            /**
             * binding and bindingName also exist in BookBaseBean, also as Strings. The two copies
             * are separate fields, so setting one leaves the other unchanged, and nothing keeps
             * them equal.
             */
            public String binding;
            /**
             * Object-typed, so it reads null when unset and needs a type check before any cast.
             */
            public Object bindingMaterial;
            public String bindingName;
            /**
             * bindingPrice, like most price fields in this class, is Object, while singleCostPrice
             * is int. Adding them together needs each Object value to be checked and converted
             * first; a blind cast to a numeric type throws ClassCastException when the value has
             * another type.
             */
            public Object bindingPrice;
            /**
             * Intended to line up with bookBase.bookId in the same row, but no code here enforces
             * that match.
             */
            public String bookId;
            public Object copyrightPage;
            public Object coverBasisWeight;
            public Object coverBulk;
            public Object coverColor;
            public Object coverColorDesc;
            public Object coverEmbellishmentLocation;
            public Object coverEmbellishmentType;
            public Object coverExternalColor;
            public Object coverFrontFoil;
            public Object coverInternalColor;
            public Object coverLamination;
            public Object coverLaminationType;
            public Object coverLayout;
            public Object coverMaterial;
            public Object coverMaterialColorDesc;
            public Object coverPaper;
            public Object coverPaperWeight;
            /**
             * The message field and the status field of the preflight pair are separate and both
             * Object. Nothing ties a non-null message to any particular status value.
             */
            public Object coverPreflightMessage;
            public Object coverPreflightStatus;
            public Object coverShelfbackFoil;
            public Object coverSpecification;
            public Object coverSurface;
            public Object coverTreatment;
            public Object coverType;
            /**
             * Primitive long that reads 0 when unset, whereas the Object-typed timestamps in other
             * records of this file read null.
             */
            public long createdTime;
            public String creatorId;
            /**
             * Object, so it may hold any numeric or text form. Nothing here applies it to any
             * price field.
             */
            public Object discount;
            public Object duplexCoverPrice;
            public Object endpaperName;
            public Object endpaperPrice;
            public Object endpaperPrintCode;
            public Object endpapersBackColours;
            public Object endpapersBackNotes;
            public Object endpapersFrontColours;
            public Object endpapersFrontNotes;
            public Object endpapersGrammage;
            public Object endpapersLamination;
            public Object endpapersPaper;
            public Object endpapersSpecification;
            public Object endpapersSurface;
            /**
             * Object that reads null when unset. No method in this class sets it based on other
             * fields; it changes only through its setter or a direct field write.
             */
            public Object errorMessage;
            public Object flapPrice;
            public Object formatName;
            public Object greyboard;
            public Object greyboardWeight;
            public Object headBand;
            /**
             * int dimension with no unit or range enforced here. height, width and weight all
             * default to 0, so a record that never received them reports zero sizes rather than
             * missing ones.
             */
            public int height;
            public Object innerPreflightMessage;
            public Object innerPreflightStatus;
            public Object insertPrice;
            public Object irregularBindingPrice;
            public Object jacketColorDesc;
            public Object jacketEmbossLocation;
            public Object jacketEmbossType;
            public Object jacketExternalColours;
            public Object jacketExternalColoursNotes;
            public Object jacketFinish;
            public Object jacketLamination;
            public Object jacketPaper;
            public Object jacketPrice;
            public Object jacketRequired;
            public Object jacketSpecification;
            public Object jacketStock;
            /**
             * lotSequence and specSequence are both Object and unordered by this class. Nothing
             * here sorts records by them or checks them for duplicates.
             */
            public Object lotSequence;
            public Object medium;
            public Object metadataMessage;
            public Object metadataStatus;
            public Object numbHit;
            public Object physicalFormat;
            public Object plasticShrinkWrappingPrice;
            public Object pms;
            /**
             * Primitive boolean, false when unset. Its is-prefixed accessor, isPod, makes
             * accessor-based code see the property as pod.
             */
            public boolean pod;
            public Object quality;
            /**
             * int, so fractional amounts cannot be stored; a value such as 12.5 is not
             * representable in this field. It is not computed from the Object-typed price fields.
             */
            public int singleCostPrice;
            public Object singleGrossWeight;
            public Object singleNetWeight;
            public Object singlePrintingPrice;
            public Object size;
            public Object specSequence;
            public Object spineStyle;
            public Object spineThickness;
            public Object squareSpineProcess;
            /**
             * int code that reads 0 when unset and is never interpreted by this class. Other
             * records here also have a status field, and each one is independent.
             */
            public int status;
            public Object subMedium;
            public Object textBleed;
            public Object textColor;
            /**
             * int page count stored as given. It is separate from BookBaseBean.pubPages, and
             * nothing here checks that the two agree.
             */
            public int textPages;
            public Object textPaper;
            public Object textPaperBasicPrice;
            public Object textPaperDirection;
            public Object textPaperWeight;
            public Object textPrintingMethod;
            public Object textSize;
            public Object textSurface;
            public Object textTreatment;
            public Object textType;
            /**
             * Here updatedTime is a primitive long, unlike the Object-typed updatedTime in
             * AttachmentListBean, BookContentBean and BookAuditBean. Code handling several of
             * these records together must treat 0 as unset here and null as unset there.
             */
            public long updatedTime;
            /**
             * Object-typed, like updatorId in the other records, while creatorId is a String.
             */
            public Object updatorId;
            public Object variableCover;
            /**
             * int with no unit enforced, separate from the Object-typed singleGrossWeight and
             * singleNetWeight. No method derives any of these three values from the others.
             */
            public int weight;
            public int width;

            public String getBinding() {
                return binding;
            }

            public void setBinding(String binding) {
                this.binding = binding;
            }

            public Object getBindingMaterial() {
                return bindingMaterial;
            }

            public void setBindingMaterial(Object bindingMaterial) {
                this.bindingMaterial = bindingMaterial;
            }

            public String getBindingName() {
                return bindingName;
            }

            public void setBindingName(String bindingName) {
                this.bindingName = bindingName;
            }

            public Object getBindingPrice() {
                return bindingPrice;
            }

            public void setBindingPrice(Object bindingPrice) {
                this.bindingPrice = bindingPrice;
            }

            public String getBookId() {
                return bookId;
            }

            public void setBookId(String bookId) {
                this.bookId = bookId;
            }

            public Object getCopyrightPage() {
                return copyrightPage;
            }

            public void setCopyrightPage(Object copyrightPage) {
                this.copyrightPage = copyrightPage;
            }

            public Object getCoverBasisWeight() {
                return coverBasisWeight;
            }

            public void setCoverBasisWeight(Object coverBasisWeight) {
                this.coverBasisWeight = coverBasisWeight;
            }

            public Object getCoverBulk() {
                return coverBulk;
            }

            public void setCoverBulk(Object coverBulk) {
                this.coverBulk = coverBulk;
            }

            public Object getCoverColor() {
                return coverColor;
            }

            public void setCoverColor(Object coverColor) {
                this.coverColor = coverColor;
            }

            public Object getCoverColorDesc() {
                return coverColorDesc;
            }

            public void setCoverColorDesc(Object coverColorDesc) {
                this.coverColorDesc = coverColorDesc;
            }

            public Object getCoverEmbellishmentLocation() {
                return coverEmbellishmentLocation;
            }

            public void setCoverEmbellishmentLocation(Object coverEmbellishmentLocation) {
                this.coverEmbellishmentLocation = coverEmbellishmentLocation;
            }

            public Object getCoverEmbellishmentType() {
                return coverEmbellishmentType;
            }

            public void setCoverEmbellishmentType(Object coverEmbellishmentType) {
                this.coverEmbellishmentType = coverEmbellishmentType;
            }

            public Object getCoverExternalColor() {
                return coverExternalColor;
            }

            public void setCoverExternalColor(Object coverExternalColor) {
                this.coverExternalColor = coverExternalColor;
            }

            public Object getCoverFrontFoil() {
                return coverFrontFoil;
            }

            public void setCoverFrontFoil(Object coverFrontFoil) {
                this.coverFrontFoil = coverFrontFoil;
            }

            public Object getCoverInternalColor() {
                return coverInternalColor;
            }

            public void setCoverInternalColor(Object coverInternalColor) {
                this.coverInternalColor = coverInternalColor;
            }

            public Object getCoverLamination() {
                return coverLamination;
            }

            public void setCoverLamination(Object coverLamination) {
                this.coverLamination = coverLamination;
            }

            public Object getCoverLaminationType() {
                return coverLaminationType;
            }

            public void setCoverLaminationType(Object coverLaminationType) {
                this.coverLaminationType = coverLaminationType;
            }

            public Object getCoverLayout() {
                return coverLayout;
            }

            public void setCoverLayout(Object coverLayout) {
                this.coverLayout = coverLayout;
            }

            public Object getCoverMaterial() {
                return coverMaterial;
            }

            public void setCoverMaterial(Object coverMaterial) {
                this.coverMaterial = coverMaterial;
            }

            public Object getCoverMaterialColorDesc() {
                return coverMaterialColorDesc;
            }

            public void setCoverMaterialColorDesc(Object coverMaterialColorDesc) {
                this.coverMaterialColorDesc = coverMaterialColorDesc;
            }

            public Object getCoverPaper() {
                return coverPaper;
            }

            public void setCoverPaper(Object coverPaper) {
                this.coverPaper = coverPaper;
            }

            public Object getCoverPaperWeight() {
                return coverPaperWeight;
            }

            public void setCoverPaperWeight(Object coverPaperWeight) {
                this.coverPaperWeight = coverPaperWeight;
            }

            public Object getCoverPreflightMessage() {
                return coverPreflightMessage;
            }

            public void setCoverPreflightMessage(Object coverPreflightMessage) {
                this.coverPreflightMessage = coverPreflightMessage;
            }

            public Object getCoverPreflightStatus() {
                return coverPreflightStatus;
            }

            public void setCoverPreflightStatus(Object coverPreflightStatus) {
                this.coverPreflightStatus = coverPreflightStatus;
            }

            public Object getCoverShelfbackFoil() {
                return coverShelfbackFoil;
            }

            public void setCoverShelfbackFoil(Object coverShelfbackFoil) {
                this.coverShelfbackFoil = coverShelfbackFoil;
            }

            public Object getCoverSpecification() {
                return coverSpecification;
            }

            public void setCoverSpecification(Object coverSpecification) {
                this.coverSpecification = coverSpecification;
            }

            public Object getCoverSurface() {
                return coverSurface;
            }

            public void setCoverSurface(Object coverSurface) {
                this.coverSurface = coverSurface;
            }

            public Object getCoverTreatment() {
                return coverTreatment;
            }

            public void setCoverTreatment(Object coverTreatment) {
                this.coverTreatment = coverTreatment;
            }

            public Object getCoverType() {
                return coverType;
            }

            public void setCoverType(Object coverType) {
                this.coverType = coverType;
            }

            public long getCreatedTime() {
                return createdTime;
            }

            public void setCreatedTime(long createdTime) {
                this.createdTime = createdTime;
            }

            public String getCreatorId() {
                return creatorId;
            }

            public void setCreatorId(String creatorId) {
                this.creatorId = creatorId;
            }

            public Object getDiscount() {
                return discount;
            }

            public void setDiscount(Object discount) {
                this.discount = discount;
            }

            public Object getDuplexCoverPrice() {
                return duplexCoverPrice;
            }

            public void setDuplexCoverPrice(Object duplexCoverPrice) {
                this.duplexCoverPrice = duplexCoverPrice;
            }

            public Object getEndpaperName() {
                return endpaperName;
            }

            public void setEndpaperName(Object endpaperName) {
                this.endpaperName = endpaperName;
            }

            public Object getEndpaperPrice() {
                return endpaperPrice;
            }

            public void setEndpaperPrice(Object endpaperPrice) {
                this.endpaperPrice = endpaperPrice;
            }

            public Object getEndpaperPrintCode() {
                return endpaperPrintCode;
            }

            public void setEndpaperPrintCode(Object endpaperPrintCode) {
                this.endpaperPrintCode = endpaperPrintCode;
            }

            public Object getEndpapersBackColours() {
                return endpapersBackColours;
            }

            public void setEndpapersBackColours(Object endpapersBackColours) {
                this.endpapersBackColours = endpapersBackColours;
            }

            public Object getEndpapersBackNotes() {
                return endpapersBackNotes;
            }

            public void setEndpapersBackNotes(Object endpapersBackNotes) {
                this.endpapersBackNotes = endpapersBackNotes;
            }

            public Object getEndpapersFrontColours() {
                return endpapersFrontColours;
            }

            public void setEndpapersFrontColours(Object endpapersFrontColours) {
                this.endpapersFrontColours = endpapersFrontColours;
            }

            public Object getEndpapersFrontNotes() {
                return endpapersFrontNotes;
            }

            public void setEndpapersFrontNotes(Object endpapersFrontNotes) {
                this.endpapersFrontNotes = endpapersFrontNotes;
            }

            public Object getEndpapersGrammage() {
                return endpapersGrammage;
            }

            public void setEndpapersGrammage(Object endpapersGrammage) {
                this.endpapersGrammage = endpapersGrammage;
            }

            public Object getEndpapersLamination() {
                return endpapersLamination;
            }

            public void setEndpapersLamination(Object endpapersLamination) {
                this.endpapersLamination = endpapersLamination;
            }

            public Object getEndpapersPaper() {
                return endpapersPaper;
            }

            public void setEndpapersPaper(Object endpapersPaper) {
                this.endpapersPaper = endpapersPaper;
            }

            public Object getEndpapersSpecification() {
                return endpapersSpecification;
            }

            public void setEndpapersSpecification(Object endpapersSpecification) {
                this.endpapersSpecification = endpapersSpecification;
            }

            public Object getEndpapersSurface() {
                return endpapersSurface;
            }

            public void setEndpapersSurface(Object endpapersSurface) {
                this.endpapersSurface = endpapersSurface;
            }

            public Object getErrorMessage() {
                return errorMessage;
            }

            public void setErrorMessage(Object errorMessage) {
                this.errorMessage = errorMessage;
            }

            public Object getFlapPrice() {
                return flapPrice;
            }

            public void setFlapPrice(Object flapPrice) {
                this.flapPrice = flapPrice;
            }

            public Object getFormatName() {
                return formatName;
            }

            public void setFormatName(Object formatName) {
                this.formatName = formatName;
            }

            public Object getGreyboard() {
                return greyboard;
            }

            public void setGreyboard(Object greyboard) {
                this.greyboard = greyboard;
            }

            public Object getGreyboardWeight() {
                return greyboardWeight;
            }

            public void setGreyboardWeight(Object greyboardWeight) {
                this.greyboardWeight = greyboardWeight;
            }

            public Object getHeadBand() {
                return headBand;
            }

            public void setHeadBand(Object headBand) {
                this.headBand = headBand;
            }

            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public Object getInnerPreflightMessage() {
                return innerPreflightMessage;
            }

            public void setInnerPreflightMessage(Object innerPreflightMessage) {
                this.innerPreflightMessage = innerPreflightMessage;
            }

            public Object getInnerPreflightStatus() {
                return innerPreflightStatus;
            }

            public void setInnerPreflightStatus(Object innerPreflightStatus) {
                this.innerPreflightStatus = innerPreflightStatus;
            }

            public Object getInsertPrice() {
                return insertPrice;
            }

            public void setInsertPrice(Object insertPrice) {
                this.insertPrice = insertPrice;
            }

            public Object getIrregularBindingPrice() {
                return irregularBindingPrice;
            }

            public void setIrregularBindingPrice(Object irregularBindingPrice) {
                this.irregularBindingPrice = irregularBindingPrice;
            }

            public Object getJacketColorDesc() {
                return jacketColorDesc;
            }

            public void setJacketColorDesc(Object jacketColorDesc) {
                this.jacketColorDesc = jacketColorDesc;
            }

            public Object getJacketEmbossLocation() {
                return jacketEmbossLocation;
            }

            public void setJacketEmbossLocation(Object jacketEmbossLocation) {
                this.jacketEmbossLocation = jacketEmbossLocation;
            }

            public Object getJacketEmbossType() {
                return jacketEmbossType;
            }

            public void setJacketEmbossType(Object jacketEmbossType) {
                this.jacketEmbossType = jacketEmbossType;
            }

            public Object getJacketExternalColours() {
                return jacketExternalColours;
            }

            public void setJacketExternalColours(Object jacketExternalColours) {
                this.jacketExternalColours = jacketExternalColours;
            }

            public Object getJacketExternalColoursNotes() {
                return jacketExternalColoursNotes;
            }

            public void setJacketExternalColoursNotes(Object jacketExternalColoursNotes) {
                this.jacketExternalColoursNotes = jacketExternalColoursNotes;
            }

            public Object getJacketFinish() {
                return jacketFinish;
            }

            public void setJacketFinish(Object jacketFinish) {
                this.jacketFinish = jacketFinish;
            }

            public Object getJacketLamination() {
                return jacketLamination;
            }

            public void setJacketLamination(Object jacketLamination) {
                this.jacketLamination = jacketLamination;
            }

            public Object getJacketPaper() {
                return jacketPaper;
            }

            public void setJacketPaper(Object jacketPaper) {
                this.jacketPaper = jacketPaper;
            }

            public Object getJacketPrice() {
                return jacketPrice;
            }

            public void setJacketPrice(Object jacketPrice) {
                this.jacketPrice = jacketPrice;
            }

            public Object getJacketRequired() {
                return jacketRequired;
            }

            public void setJacketRequired(Object jacketRequired) {
                this.jacketRequired = jacketRequired;
            }

            public Object getJacketSpecification() {
                return jacketSpecification;
            }

            public void setJacketSpecification(Object jacketSpecification) {
                this.jacketSpecification = jacketSpecification;
            }

            public Object getJacketStock() {
                return jacketStock;
            }

            public void setJacketStock(Object jacketStock) {
                this.jacketStock = jacketStock;
            }

            public Object getLotSequence() {
                return lotSequence;
            }

            public void setLotSequence(Object lotSequence) {
                this.lotSequence = lotSequence;
            }

            public Object getMedium() {
                return medium;
            }

            public void setMedium(Object medium) {
                this.medium = medium;
            }

            public Object getMetadataMessage() {
                return metadataMessage;
            }

            public void setMetadataMessage(Object metadataMessage) {
                this.metadataMessage = metadataMessage;
            }

            public Object getMetadataStatus() {
                return metadataStatus;
            }

            public void setMetadataStatus(Object metadataStatus) {
                this.metadataStatus = metadataStatus;
            }

            public Object getNumbHit() {
                return numbHit;
            }

            public void setNumbHit(Object numbHit) {
                this.numbHit = numbHit;
            }

            public Object getPhysicalFormat() {
                return physicalFormat;
            }

            public void setPhysicalFormat(Object physicalFormat) {
                this.physicalFormat = physicalFormat;
            }

            public Object getPlasticShrinkWrappingPrice() {
                return plasticShrinkWrappingPrice;
            }

            public void setPlasticShrinkWrappingPrice(Object plasticShrinkWrappingPrice) {
                this.plasticShrinkWrappingPrice = plasticShrinkWrappingPrice;
            }

            public Object getPms() {
                return pms;
            }

            public void setPms(Object pms) {
                this.pms = pms;
            }

            /**
             * Returns the raw flag, so it reports false both when the value was set false and when
             * it was never set.
             */
            public boolean isPod() {
                return pod;
            }

            public void setPod(boolean pod) {
                this.pod = pod;
            }

            public Object getQuality() {
                return quality;
            }

            public void setQuality(Object quality) {
                this.quality = quality;
            }

            /**
             * Returns the stored int directly. It reads 0 for a record whose cost was never set.
             */
            public int getSingleCostPrice() {
                return singleCostPrice;
            }

            public void setSingleCostPrice(int singleCostPrice) {
                this.singleCostPrice = singleCostPrice;
            }

            public Object getSingleGrossWeight() {
                return singleGrossWeight;
            }

            public void setSingleGrossWeight(Object singleGrossWeight) {
                this.singleGrossWeight = singleGrossWeight;
            }

            public Object getSingleNetWeight() {
                return singleNetWeight;
            }

            public void setSingleNetWeight(Object singleNetWeight) {
                this.singleNetWeight = singleNetWeight;
            }

            public Object getSinglePrintingPrice() {
                return singlePrintingPrice;
            }

            public void setSinglePrintingPrice(Object singlePrintingPrice) {
                this.singlePrintingPrice = singlePrintingPrice;
            }

            public Object getSize() {
                return size;
            }

            public void setSize(Object size) {
                this.size = size;
            }

            public Object getSpecSequence() {
                return specSequence;
            }

            public void setSpecSequence(Object specSequence) {
                this.specSequence = specSequence;
            }

            public Object getSpineStyle() {
                return spineStyle;
            }

            public void setSpineStyle(Object spineStyle) {
                this.spineStyle = spineStyle;
            }

            public Object getSpineThickness() {
                return spineThickness;
            }

            public void setSpineThickness(Object spineThickness) {
                this.spineThickness = spineThickness;
            }

            public Object getSquareSpineProcess() {
                return squareSpineProcess;
            }

            public void setSquareSpineProcess(Object squareSpineProcess) {
                this.squareSpineProcess = squareSpineProcess;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public Object getSubMedium() {
                return subMedium;
            }

            public void setSubMedium(Object subMedium) {
                this.subMedium = subMedium;
            }

            public Object getTextBleed() {
                return textBleed;
            }

            public void setTextBleed(Object textBleed) {
                this.textBleed = textBleed;
            }

            public Object getTextColor() {
                return textColor;
            }

            public void setTextColor(Object textColor) {
                this.textColor = textColor;
            }

            public int getTextPages() {
                return textPages;
            }

            public void setTextPages(int textPages) {
                this.textPages = textPages;
            }

            public Object getTextPaper() {
                return textPaper;
            }

            public void setTextPaper(Object textPaper) {
                this.textPaper = textPaper;
            }

            public Object getTextPaperBasicPrice() {
                return textPaperBasicPrice;
            }

            public void setTextPaperBasicPrice(Object textPaperBasicPrice) {
                this.textPaperBasicPrice = textPaperBasicPrice;
            }

            public Object getTextPaperDirection() {
                return textPaperDirection;
            }

            public void setTextPaperDirection(Object textPaperDirection) {
                this.textPaperDirection = textPaperDirection;
            }

            public Object getTextPaperWeight() {
                return textPaperWeight;
            }

            public void setTextPaperWeight(Object textPaperWeight) {
                this.textPaperWeight = textPaperWeight;
            }

            public Object getTextPrintingMethod() {
                return textPrintingMethod;
            }

            public void setTextPrintingMethod(Object textPrintingMethod) {
                this.textPrintingMethod = textPrintingMethod;
            }

            public Object getTextSize() {
                return textSize;
            }

            public void setTextSize(Object textSize) {
                this.textSize = textSize;
            }

            public Object getTextSurface() {
                return textSurface;
            }

            public void setTextSurface(Object textSurface) {
                this.textSurface = textSurface;
            }

            public Object getTextTreatment() {
                return textTreatment;
            }

            public void setTextTreatment(Object textTreatment) {
                this.textTreatment = textTreatment;
            }

            public Object getTextType() {
                return textType;
            }

            public void setTextType(Object textType) {
                this.textType = textType;
            }

            /**
             * Returns a primitive, so a missing timestamp comes back as 0, never as null.
             */
            public long getUpdatedTime() {
                return updatedTime;
            }

            public void setUpdatedTime(long updatedTime) {
                this.updatedTime = updatedTime;
            }

            public Object getUpdatorId() {
                return updatorId;
            }

            public void setUpdatorId(Object updatorId) {
                this.updatorId = updatorId;
            }

            public Object getVariableCover() {
                return variableCover;
            }

            public void setVariableCover(Object variableCover) {
                this.variableCover = variableCover;
            }

            public int getWeight() {
                return weight;
            }

            public void setWeight(int weight) {
                this.weight = weight;
            }

            public int getWidth() {
                return width;
            }

            public void setWidth(int width) {
                this.width = width;
            }
        }

        /**
         * Record keyed by bookId with descriptive and classification fields. Apart from bookId,
         * creatorId, remark, createdTime and status, every member is Object and reads null until
         * set, so callers need type checks before using any of those values.
         */
        public static class BookContentBean {

            public Object ar;
            public Object atos;
            public Object awards;
            public Object bestAge;
            public Object bestGrade;
            public Object bisacCategoryId;
            /**
             * String identifier with no link to the other records enforced by this class.
             */
            public String bookId;
            public Object clcCategoryId;
            public Object coefficient;
            public Object contents;
            /**
             * createdTime is a primitive long, but updatedTime in this record is Object. The two
             * timestamps therefore need different handling: one reads 0 when unset, the other
             * null.
             */
            public long createdTime;
            public String creatorId;
            public Object customerReviews;
            public Object dewey;
            public Object epodLevel;
            public Object features;
            public Object issue;
            public Object lcCategoryId;
            public Object lexileCat;
            public Object lexileFr;
            public Object library;
            public Object marc;
            /**
             * A field named medium also exists in CipBookPrintBean. Both are Object and
             * independent, so setting one does not affect the other.
             */
            public Object medium;
            public Object mldh;
            public Object pubClass;
            public Object readerShip;
            /**
             * One of the few String members here. It accepts null or any text without a length
             * check.
             */
            public String remark;
            public Object review;
            public Object ssdh;
            /**
             * int that defaults to 0 and is never interpreted here. It is independent of the
             * status fields in the other records.
             */
            public int status;
            public Object syl;
            /**
             * Object-typed, unlike the long createdTime above, so it needs a runtime type check
             * before any cast or arithmetic.
             */
            public Object updatedTime;
            public Object updatorId;

            public Object getAr() {
                return ar;
            }

            public void setAr(Object ar) {
                this.ar = ar;
            }

            public Object getAtos() {
                return atos;
            }

            public void setAtos(Object atos) {
                this.atos = atos;
            }

            public Object getAwards() {
                return awards;
            }

            public void setAwards(Object awards) {
                this.awards = awards;
            }

            public Object getBestAge() {
                return bestAge;
            }

            public void setBestAge(Object bestAge) {
                this.bestAge = bestAge;
            }

            public Object getBestGrade() {
                return bestGrade;
            }

            public void setBestGrade(Object bestGrade) {
                this.bestGrade = bestGrade;
            }

            public Object getBisacCategoryId() {
                return bisacCategoryId;
            }

            public void setBisacCategoryId(Object bisacCategoryId) {
                this.bisacCategoryId = bisacCategoryId;
            }

            public String getBookId() {
                return bookId;
            }

            public void setBookId(String bookId) {
                this.bookId = bookId;
            }

            public Object getClcCategoryId() {
                return clcCategoryId;
            }

            public void setClcCategoryId(Object clcCategoryId) {
                this.clcCategoryId = clcCategoryId;
            }

            public Object getCoefficient() {
                return coefficient;
            }

            public void setCoefficient(Object coefficient) {
                this.coefficient = coefficient;
            }

            public Object getContents() {
                return contents;
            }

            public void setContents(Object contents) {
                this.contents = contents;
            }

            public long getCreatedTime() {
                return createdTime;
            }

            public void setCreatedTime(long createdTime) {
                this.createdTime = createdTime;
            }

            public String getCreatorId() {
                return creatorId;
            }

            public void setCreatorId(String creatorId) {
                this.creatorId = creatorId;
            }

            public Object getCustomerReviews() {
                return customerReviews;
            }

            public void setCustomerReviews(Object customerReviews) {
                this.customerReviews = customerReviews;
            }

            public Object getDewey() {
                return dewey;
            }

            public void setDewey(Object dewey) {
                this.dewey = dewey;
            }

            public Object getEpodLevel() {
                return epodLevel;
            }

            public void setEpodLevel(Object epodLevel) {
                this.epodLevel = epodLevel;
            }

            public Object getFeatures() {
                return features;
            }

            public void setFeatures(Object features) {
                this.features = features;
            }

            public Object getIssue() {
                return issue;
            }

            public void setIssue(Object issue) {
                this.issue = issue;
            }

            public Object getLcCategoryId() {
                return lcCategoryId;
            }

            public void setLcCategoryId(Object lcCategoryId) {
                this.lcCategoryId = lcCategoryId;
            }

            public Object getLexileCat() {
                return lexileCat;
            }

            public void setLexileCat(Object lexileCat) {
                this.lexileCat = lexileCat;
            }

            public Object getLexileFr() {
                return lexileFr;
            }

            public void setLexileFr(Object lexileFr) {
                this.lexileFr = lexileFr;
            }

            public Object getLibrary() {
                return library;
            }

            public void setLibrary(Object library) {
                this.library = library;
            }

            public Object getMarc() {
                return marc;
            }

            public void setMarc(Object marc) {
                this.marc = marc;
            }

            public Object getMedium() {
                return medium;
            }

            public void setMedium(Object medium) {
                this.medium = medium;
            }

            public Object getMldh() {
                return mldh;
            }

            public void setMldh(Object mldh) {
                this.mldh = mldh;
            }

            public Object getPubClass() {
                return pubClass;
            }

            public void setPubClass(Object pubClass) {
                this.pubClass = pubClass;
            }

            public Object getReaderShip() {
                return readerShip;
            }

            public void setReaderShip(Object readerShip) {
                this.readerShip = readerShip;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public Object getReview() {
                return review;
            }

            public void setReview(Object review) {
                this.review = review;
            }

            public Object getSsdh() {
                return ssdh;
            }

            public void setSsdh(Object ssdh) {
                this.ssdh = ssdh;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public Object getSyl() {
                return syl;
            }

            public void setSyl(Object syl) {
                this.syl = syl;
            }

            public Object getUpdatedTime() {
                return updatedTime;
            }

            public void setUpdatedTime(Object updatedTime) {
                this.updatedTime = updatedTime;
            }

            public Object getUpdatorId() {
                return updatorId;
            }

            public void setUpdatorId(Object updatorId) {
                this.updatorId = updatorId;
            }
        }

        /**
         * Record keyed by bookId with two step/status pairs, one prefixed bj and one prefixed sh,
         * plus an overall status. The bj pair mixes types: bjStatus is an int that reads 0 when
         * unset, while bjStep is Object and reads null. Both members of the sh pair are Object.
         */
        public static class BookAuditBean {

            /**
             * Primitive int, so an unset value reads 0, which is indistinguishable from an
             * explicit 0.
             */
            public int bjStatus;
            public Object bjStep;
            public String bookId;
            public long createdTime;
            public String creatorId;
            /**
             * Object, unlike bjStatus, so comparing the two status values needs a type check and
             * conversion first.
             */
            public Object shStatus;
            public Object shStep;
            /**
             * Overall int status. No method derives it from bjStatus or shStatus, so the three
             * values can disagree.
             */
            public int status;
            public Object updatedTime;
            public Object updatorId;

            /**
             * Returns the raw int with no mapping to named states.
             */
            public int getBjStatus() {
                return bjStatus;
            }

            public void setBjStatus(int bjStatus) {
                this.bjStatus = bjStatus;
            }

            public Object getBjStep() {
                return bjStep;
            }

            public void setBjStep(Object bjStep) {
                this.bjStep = bjStep;
            }

            public String getBookId() {
                return bookId;
            }

            public void setBookId(String bookId) {
                this.bookId = bookId;
            }

            public long getCreatedTime() {
                return createdTime;
            }

            public void setCreatedTime(long createdTime) {
                this.createdTime = createdTime;
            }

            public String getCreatorId() {
                return creatorId;
            }

            public void setCreatorId(String creatorId) {
                this.creatorId = creatorId;
            }

            public Object getShStatus() {
                return shStatus;
            }

            public void setShStatus(Object shStatus) {
                this.shStatus = shStatus;
            }

            public Object getShStep() {
                return shStep;
            }

            public void setShStep(Object shStep) {
                this.shStep = shStep;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public Object getUpdatedTime() {
                return updatedTime;
            }

            public void setUpdatedTime(Object updatedTime) {
                this.updatedTime = updatedTime;
            }

            public Object getUpdatorId() {
                return updatorId;
            }

            public void setUpdatorId(Object updatorId) {
                this.updatorId = updatorId;
            }
        }

        /**
         * Record keyed by bookId with title, identifiers, pricing, publication, edition and
         * version fields. The String fields read null until set, and the int and long fields read
         * 0.
         */
        public static class BookBaseBean {

            public Object asin;
            public Object backCoverUrl;
            /**
             * Separate from the binding field in CipBookPrintBean; changing one leaves the other
             * unchanged.
             */
            public String binding;
            public String bindingName;
            public String bookId;
            public Object brandId;
            public Object copyrightYear;
            public Object countryOrigin;
            public Object coverUrl;
            /**
             * Primitive long that reads 0 when never set. Its pair updatedTime in this record is
             * also a long.
             */
            public long createdTime;
            public String creatorId;
            public Object currency;
            /**
             * edition is Object while editionNum is int. They are separate fields, and no accessor
             * derives one from the other.
             */
            public Object edition;
            /**
             * int that reads 0 when unset, with no lower bound enforced.
             */
            public int editionNum;
            public Object editor;
            public Object folio;
            public Object impression;
            /**
             * institutionalPrice and retailPrice are Object, while listPrice is int. Any
             * calculation across them needs each Object value checked and converted first.
             */
            public Object institutionalPrice;
            /**
             * Because the field itself is named isSet, its accessors are isIsSet and setIsSet.
             * Accessor-based code sees the property as isSet, while direct field access also uses
             * isSet.
             */
            public boolean isSet;
            /**
             * isbn10 is Object while isbn13 is a String. Nothing here checks the length or format
             * of either, or converts one into the other.
             */
            public Object isbn10;
            /**
             * Kept as text, so leading zeros or separators survive exactly as given. Nothing
             * validates it.
             */
            public String isbn13;
            public String language;
            /**
             * int, so only whole amounts fit. It is not derived from retailPrice or
             * institutionalPrice.
             */
            public int listPrice;
            /**
             * String reference to another record. Nothing here resolves it or checks that it
             * differs from bookId.
             */
            public String parentId;
            public Object plannedPubDate;
            /**
             * String identifier stored as given, with no lookup or validation.
             */
            public String pressId;
            public Object printingUnit;
            public Object pubDate;
            /**
             * int page count that is separate from CipBookPrintBean.textPages and not compared
             * with it.
             */
            public int pubPages;
            public Object pubYear;
            public Object releasingUnit;
            public Object retailPrice;
            public Object royalty;
            public Object seriesId;
            public Object setIsbn;
            public Object sheet;
            public int status;
            public Object subTitle;
            /**
             * String that reads null until set. Code building display text from it must handle
             * null.
             */
            public String title;
            public Object translation;
            public String translator;
            /**
             * Primitive long that reads 0 when unset. There is no ordering check against
             * createdTime, so a value earlier than createdTime is accepted.
             */
            public long updatedTime;
            public Object updatorId;
            /**
             * int stored as given and defaulting to 0. Nothing here increments it or compares it.
             */
            public int version;
            public Object volume;
            public Object words;

            public Object getAsin() {
                return asin;
            }

            public void setAsin(Object asin) {
                this.asin = asin;
            }

            public Object getBackCoverUrl() {
                return backCoverUrl;
            }

            public void setBackCoverUrl(Object backCoverUrl) {
                this.backCoverUrl = backCoverUrl;
            }

            public String getBinding() {
                return binding;
            }

            public void setBinding(String binding) {
                this.binding = binding;
            }

            public String getBindingName() {
                return bindingName;
            }

            public void setBindingName(String bindingName) {
                this.bindingName = bindingName;
            }

            public String getBookId() {
                return bookId;
            }

            public void setBookId(String bookId) {
                this.bookId = bookId;
            }

            public Object getBrandId() {
                return brandId;
            }

            public void setBrandId(Object brandId) {
                this.brandId = brandId;
            }

            public Object getCopyrightYear() {
                return copyrightYear;
            }

            public void setCopyrightYear(Object copyrightYear) {
                this.copyrightYear = copyrightYear;
            }

            public Object getCountryOrigin() {
                return countryOrigin;
            }

            public void setCountryOrigin(Object countryOrigin) {
                this.countryOrigin = countryOrigin;
            }

            public Object getCoverUrl() {
                return coverUrl;
            }

            public void setCoverUrl(Object coverUrl) {
                this.coverUrl = coverUrl;
            }

            public long getCreatedTime() {
                return createdTime;
            }

            public void setCreatedTime(long createdTime) {
                this.createdTime = createdTime;
            }

            public String getCreatorId() {
                return creatorId;
            }

            public void setCreatorId(String creatorId) {
                this.creatorId = creatorId;
            }

            public Object getCurrency() {
                return currency;
            }

            public void setCurrency(Object currency) {
                this.currency = currency;
            }

            public Object getEdition() {
                return edition;
            }

            public void setEdition(Object edition) {
                this.edition = edition;
            }

            public int getEditionNum() {
                return editionNum;
            }

            public void setEditionNum(int editionNum) {
                this.editionNum = editionNum;
            }

            public Object getEditor() {
                return editor;
            }

            public void setEditor(Object editor) {
                this.editor = editor;
            }

            public Object getFolio() {
                return folio;
            }

            public void setFolio(Object folio) {
                this.folio = folio;
            }

            public Object getImpression() {
                return impression;
            }

            public void setImpression(Object impression) {
                this.impression = impression;
            }

            public Object getInstitutionalPrice() {
                return institutionalPrice;
            }

            public void setInstitutionalPrice(Object institutionalPrice) {
                this.institutionalPrice = institutionalPrice;
            }

            /**
             * Getter for isSet. The is prefix combined with the field name gives isIsSet, and it
             * returns false when the flag was never set.
             */
            public boolean isIsSet() {
                return isSet;
            }

            /**
             * Writes the isSet field directly. The method name reads like a setter for a property
             * named "set" with an "is" prefix, but it only assigns this one boolean.
             */
            public void setIsSet(boolean isSet) {
                this.isSet = isSet;
            }

            public Object getIsbn10() {
                return isbn10;
            }

            public void setIsbn10(Object isbn10) {
                this.isbn10 = isbn10;
            }

            public String getIsbn13() {
                return isbn13;
            }

            public void setIsbn13(String isbn13) {
                this.isbn13 = isbn13;
            }

            public String getLanguage() {
                return language;
            }

            public void setLanguage(String language) {
                this.language = language;
            }

            /**
             * Returns the raw int, reading 0 when listPrice was never set.
             */
            public int getListPrice() {
                return listPrice;
            }

            public void setListPrice(int listPrice) {
                this.listPrice = listPrice;
            }

            public String getParentId() {
                return parentId;
            }

            public void setParentId(String parentId) {
                this.parentId = parentId;
            }

            public Object getPlannedPubDate() {
                return plannedPubDate;
            }

            public void setPlannedPubDate(Object plannedPubDate) {
                this.plannedPubDate = plannedPubDate;
            }

            public String getPressId() {
                return pressId;
            }

            public void setPressId(String pressId) {
                this.pressId = pressId;
            }

            public Object getPrintingUnit() {
                return printingUnit;
            }

            public void setPrintingUnit(Object printingUnit) {
                this.printingUnit = printingUnit;
            }

            public Object getPubDate() {
                return pubDate;
            }

            public void setPubDate(Object pubDate) {
                this.pubDate = pubDate;
            }

            public int getPubPages() {
                return pubPages;
            }

            public void setPubPages(int pubPages) {
                this.pubPages = pubPages;
            }

            public Object getPubYear() {
                return pubYear;
            }

            public void setPubYear(Object pubYear) {
                this.pubYear = pubYear;
            }

            public Object getReleasingUnit() {
                return releasingUnit;
            }

            public void setReleasingUnit(Object releasingUnit) {
                this.releasingUnit = releasingUnit;
            }

            public Object getRetailPrice() {
                return retailPrice;
            }

            public void setRetailPrice(Object retailPrice) {
                this.retailPrice = retailPrice;
            }

            public Object getRoyalty() {
                return royalty;
            }

            public void setRoyalty(Object royalty) {
                this.royalty = royalty;
            }

            public Object getSeriesId() {
                return seriesId;
            }

            public void setSeriesId(Object seriesId) {
                this.seriesId = seriesId;
            }

            public Object getSetIsbn() {
                return setIsbn;
            }

            public void setSetIsbn(Object setIsbn) {
                this.setIsbn = setIsbn;
            }

            public Object getSheet() {
                return sheet;
            }

            public void setSheet(Object sheet) {
                this.sheet = sheet;
            }

            /**
             * Returns the stored int code without interpretation. It is independent of the status
             * fields in the other records.
             */
            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public Object getSubTitle() {
                return subTitle;
            }

            public void setSubTitle(Object subTitle) {
                this.subTitle = subTitle;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public Object getTranslation() {
                return translation;
            }

            public void setTranslation(Object translation) {
                this.translation = translation;
            }

            public String getTranslator() {
                return translator;
            }

            public void setTranslator(String translator) {
                this.translator = translator;
            }

            public long getUpdatedTime() {
                return updatedTime;
            }

            public void setUpdatedTime(long updatedTime) {
                this.updatedTime = updatedTime;
            }

            public Object getUpdatorId() {
                return updatorId;
            }

            public void setUpdatorId(Object updatorId) {
                this.updatorId = updatorId;
            }

            public int getVersion() {
                return version;
            }

            public void setVersion(int version) {
                this.version = version;
            }

            public Object getVolume() {
                return volume;
            }

            public void setVolume(Object volume) {
                this.volume = volume;
            }

            public Object getWords() {
                return words;
            }

            public void setWords(Object words) {
                this.words = words;
            }
        }
    }
}
