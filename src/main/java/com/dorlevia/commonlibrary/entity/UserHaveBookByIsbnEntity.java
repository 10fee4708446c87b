/*
 * Pairs a list of isbn book records with a list of spuno strings, both public and null until
 * assigned.
 */
package com.dorlevia.commonlibrary.entity;

import java.util.List;

public class UserHaveBookByIsbnEntity {

    public List<IsbnInfoEntity> bookData;
    public List<String> spunos;

}
