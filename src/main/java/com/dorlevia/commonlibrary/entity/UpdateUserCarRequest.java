/*
 * Carries a user id, an isbn and a spuno together, all set once through the only constructor.
 */
package com.dorlevia.commonlibrary.entity;

public class UpdateUserCarRequest {


    public UpdateUserCarRequest(String userId, String isbn, String spuno){
        this.userId = userId;
        this.isbn = isbn;
        this.spuno = spuno;
    }

    public String userId;
    public String isbn;
    public String spuno;

}
