/*
 * Moves an ISBN record through Android Parcels. The record holds an isbn, a flag, a remark and a
 * list of SpuListEntity, and each SpuListEntity holds book strings and a list of
 * RecyclePriceEntity. Each class writes its fields in writeToParcel and reads them back in the
 * same order in its Parcel constructor and in readFromParcel; each CREATOR calls the Parcel
 * constructor. A new field needs the same position in all three methods, because reads are
 * positional and a mismatch shifts every later field.
 */
package com.dorlevia.commonlibrary.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * @Description: ISBN实体类
 */
public class IsbnInfoEntity implements Parcelable {

    public String isbn;
    public boolean isSupportRecycle;
    public String remark;
    public ArrayList<SpuListEntity> spuList;

    public IsbnInfoEntity() {
    }

    /**
     * Reads in writeToParcel's order and replaces spuList with a new list before filling it, so
     * earlier contents are discarded.
     */
    public void readFromParcel(Parcel in) {
        isbn = in.readString();
        // Booleans travel as one byte, written as 1 or 0; any nonzero byte reads back as true.
        isSupportRecycle = in.readByte() != 0;
        remark = in.readString();
        spuList = new ArrayList<>();
        in.readList(spuList,SpuListEntity.class.getClassLoader());
    }

    public IsbnInfoEntity(Parcel in) {
        isbn = in.readString();
        isSupportRecycle = in.readByte() != 0;
        remark = in.readString();
        // spuList has no initializer, so here it is null and a fresh list is always made for
        // readList to fill.
        if (spuList == null) {
            spuList = new ArrayList<>();
        }
        in.readList(spuList,SpuListEntity.class.getClassLoader());
    }

    public static final Creator<IsbnInfoEntity> CREATOR = new Creator<IsbnInfoEntity>() {
        @Override
        public IsbnInfoEntity createFromParcel(Parcel in) {
            return new IsbnInfoEntity(in);
        }

        @Override
        public IsbnInfoEntity[] newArray(int size) {
            return new IsbnInfoEntity[size];
        }
    };

    public static class SpuListEntity implements Parcelable {
        public String spuId;
        public String isbn;
        public boolean isSupportRecycle;
        /**
         * Starts true for instances made with the no-argument constructor; both read paths
         * overwrite it from the stored byte.
         */
        public boolean isSelect = true;
        public ArrayList<RecyclePriceEntity> recyclePriceList;

        public String bookTitle;
        public String imageUrl;
        public String isSuit;
        public String author;
        public String originalPrice;
        public String publishHouse;
        public String publishDate;
        public String binding;

        public SpuListEntity() {
        }

        /**
         * Reads two strings, two flag bytes, eight strings and then the price list, matching
         * writeToParcel; recyclePriceList is replaced, not appended to.
         */
        public void readFromParcel(Parcel in) {
            spuId = in.readString();
            isbn = in.readString();
            isSupportRecycle = in.readByte() != 0;
            isSelect = in.readByte() != 0;
            bookTitle = in.readString();
            imageUrl = in.readString();
            isSuit = in.readString();
            author = in.readString();
            originalPrice = in.readString();
            publishHouse = in.readString();
            publishDate = in.readString();
            binding = in.readString();
            recyclePriceList = new ArrayList<>();
            in.readList(recyclePriceList,RecyclePriceEntity.class.getClassLoader());
        }

        /**
         * Called by CREATOR; it reads exactly the sequence that writeToParcel writes.
         */
        public SpuListEntity(Parcel in) {
            spuId = in.readString();
            isbn = in.readString();
            isSupportRecycle = in.readByte() != 0;
            isSelect = in.readByte() != 0;
            bookTitle = in.readString();
            imageUrl = in.readString();
            isSuit = in.readString();
            author = in.readString();
            originalPrice = in.readString();
            publishHouse = in.readString();
            publishDate = in.readString();
            binding = in.readString();
            if (recyclePriceList == null) {
                recyclePriceList = new ArrayList<>();
            }
            in.readList(recyclePriceList,RecyclePriceEntity.class.getClassLoader());
        }

        public static final Creator<SpuListEntity> CREATOR = new Creator<SpuListEntity>() {
            @Override
            public SpuListEntity createFromParcel(Parcel in) {
                return new SpuListEntity(in);
            }

            @Override
            public SpuListEntity[] newArray(int size) {
                return new SpuListEntity[size];
            }
        };

        /**
         * Returning 0 states that the written contents hold no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(spuId);
            dest.writeString(isbn);
            dest.writeByte((byte) (isSupportRecycle ? 1 : 0));
            dest.writeByte((byte) (isSelect ? 1 : 0));
            dest.writeString(bookTitle);
            dest.writeString(imageUrl);
            dest.writeString(isSuit);
            dest.writeString(author);
            dest.writeString(originalPrice);
            dest.writeString(publishHouse);
            dest.writeString(publishDate);
            dest.writeString(binding);
            // writeList writes the size and then each element through writeValue, so each
            // RecyclePriceEntity is written by its own writeToParcel.
            dest.writeList(recyclePriceList);
        }
    }

    public static class RecyclePriceEntity implements Parcelable {

        public String faceGrade;
        public String faceGradeStr;
        public String predictMoney;

        public RecyclePriceEntity() {
        }

        /**
         * Reads three strings in write order: faceGrade, faceGradeStr, then predictMoney.
         */
        public void readFromParcel(Parcel in) {
            faceGrade = in.readString();
            faceGradeStr = in.readString();
            predictMoney = in.readString();
        }

        public RecyclePriceEntity(Parcel in) {
            faceGrade = in.readString();
            faceGradeStr = in.readString();
            predictMoney = in.readString();
        }

        public static final Creator<RecyclePriceEntity> CREATOR = new Creator<RecyclePriceEntity>() {
            @Override
            public RecyclePriceEntity createFromParcel(Parcel in) {
                return new RecyclePriceEntity(in);
            }

            @Override
            public RecyclePriceEntity[] newArray(int size) {
                return new RecyclePriceEntity[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(faceGrade);
            dest.writeString(faceGradeStr);
            dest.writeString(predictMoney);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(isbn);
        dest.writeByte((byte) (isSupportRecycle ? 1 : 0));
        dest.writeString(remark);
        // Written last, matching both read paths, which read the list after remark.
        dest.writeList(spuList);
    }
}
