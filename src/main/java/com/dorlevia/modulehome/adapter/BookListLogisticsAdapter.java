package com.dorlevia.modulehome.adapter;

/**
 * The books of a retrieve order on its logistics page, shown like the retrieve list.
 */
public class BookListLogisticsAdapter extends RetrieveBookListAdapter {
}
