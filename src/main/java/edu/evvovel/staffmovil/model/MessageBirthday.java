/*
 * Mutable holder for one birthday greeting: who was greeted, who sent it, both texts, the dates
 * and a photo reference. Everything is kept as a string except the greeting contact code, and
 * nothing is parsed or validated.
 */
package edu.evvovel.staffmovil.model;

/**
 * A birthday greeting and its reply, filled through the setters. responseMessageBirthday and
 * dateResponse stay null until the person greeted replies.
 */
public class MessageBirthday {
    /**
     * Has a setter but no getter, so outside this package it can be written but not read back; it
     * stays 0 until set.
     */
    int codContactGreeting;
    /**
     * Dates, month and day are raw strings, so their format and ordering are up to the code that
     * fills and reads them; every field starts null.
     */
    String area, date, dateResponse, codTrabBirthday, codTrabContact, messageBirthday, responseMessageBirthday, name, month, day, photo;

    /**
     * The no-argument constructor leaves every field at its default, so callers must use the
     * setters before reading anything.
     */
    public MessageBirthday() {
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCodContactGreeting(int codContactGreeting) {
        this.codContactGreeting = codContactGreeting;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDateResponse() {
        return dateResponse;
    }

    public void setDateResponse(String dateResponse) {
        this.dateResponse = dateResponse;
    }

    public String getCodTrabBirthday() {
        return codTrabBirthday;
    }

    public void setCodTrabBirthday(String codTrabBirthday) {
        this.codTrabBirthday = codTrabBirthday;
    }

    public String getCodTrabContact() {
        return codTrabContact;
    }

    public void setCodTrabContact(String codTrabContact) {
        this.codTrabContact = codTrabContact;
    }

    public String getMessageBirthday() {
        return messageBirthday;
    }

    public void setMessageBirthday(String messageBirthday) {
        this.messageBirthday = messageBirthday;
    }

    public String getResponseMessageBirthday() {
        return responseMessageBirthday;
    }

    public void setResponseMessageBirthday(String responseMessageBirthday) {
        this.responseMessageBirthday = responseMessageBirthday;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
