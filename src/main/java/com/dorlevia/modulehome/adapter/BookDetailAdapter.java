package com.dorlevia.modulehome.adapter;

/**
 * The recycled books of an order in the book list popup: every book, not only the first three.
 */
public class BookDetailAdapter extends OrderCompleteBookAdapter {
    @Override
    public int getItemCount() {
        return getData().size();
    }
}
