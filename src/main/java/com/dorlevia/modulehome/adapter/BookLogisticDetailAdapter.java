package com.dorlevia.modulehome.adapter;

/**
 * The books of a retrieve order in the logistics book list popup, shown like the retrieve list.
 */
public class BookLogisticDetailAdapter extends RetrieveBookListAdapter {
}
