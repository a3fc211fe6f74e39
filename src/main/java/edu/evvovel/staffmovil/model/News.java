/*
 * Holds one news item: its codNews, image and page urls, title, area, date, like data and a list
 * of AdjuntoResponse attachments. Two constructors serve two shapes. The short one carries
 * is_like, total and reg, and the full one carries urlImage, number_like, attachments, newsUrl,
 * url_preview, typeNews, textHtml and is_like. Fields outside the chosen constructor stay 0 or
 * null until a setter fills them. The class is not Parcelable.
 */
package edu.evvovel.staffmovil.model;

import edu.evvovel.staffmovil.data.source.remote.response.AdjuntoResponse;

import java.util.ArrayList;

public class News {
    int codNews, is_like, total, reg, number_like, typeNews;
    String urlImage, urlImageArea, title, area, date, newsUrl, url_preview, textHtml;
    /**
     * Held by reference: the constructor, getter and setter all pass the same ArrayList object, so
     * a change made through any holder of it shows up here. It stays null unless a constructor or
     * setter supplies one.
     */
    ArrayList<AdjuntoResponse> listAdjunto;

    /**
     * Empty object; every field starts at 0 or null.
     */
    public News() {
    }

    /**
     * Short form that leaves urlImage, number_like, listAdjunto, newsUrl, url_preview, typeNews
     * and textHtml unset.
     */
    public News(int codNews, String urlImageArea, String title, String area, String date, int is_like, int total, int reg) {
        this.codNews = codNews;
        this.urlImageArea = urlImageArea;
        this.title = title;
        this.area = area;
        this.date = date;
        this.is_like = is_like;
        this.total = total;
        this.reg = reg;
    }

    /**
     * Full form that sets everything except total and reg. Note that is_like is the last parameter
     * here but the sixth in the short form.
     */
    public News(int codNews, String urlImage, String urlImageArea, String title, String area, String date, int number_like, ArrayList<AdjuntoResponse> listAdjunto, String newsUrl, String url_preview, int typeNews, String textHtml, int is_like) {
        this.codNews = codNews;
        this.urlImage = urlImage;
        this.urlImageArea = urlImageArea;
        this.title = title;
        this.area = area;
        this.date = date;
        this.number_like = number_like;
        this.listAdjunto = listAdjunto;
        this.newsUrl = newsUrl;
        this.url_preview = url_preview;
        this.typeNews = typeNews;
        this.textHtml = textHtml;
        this.is_like = is_like;
    }

    public int getCodNews() {
        return codNews;
    }

    public void setCodNews(int codNews) {
        this.codNews = codNews;
    }

    public String getUrlImage() {
        return urlImage;
    }

    public void setUrlImage(String urlImage) {
        this.urlImage = urlImage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getIs_like() {
        return is_like;
    }

    public void setIs_like(int is_like) {
        this.is_like = is_like;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getReg() {
        return reg;
    }

    public void setReg(int reg) {
        this.reg = reg;
    }

    public int getNumber_like() {
        return number_like;
    }

    public void setNumber_like(int number_like) {
        this.number_like = number_like;
    }

    /**
     * Returns the stored list itself, not a copy, and null if nothing ever supplied one.
     */
    public ArrayList<AdjuntoResponse> getListAdjunto() {
        return listAdjunto;
    }

    public void setListAdjunto(ArrayList<AdjuntoResponse> listAdjunto) {
        this.listAdjunto = listAdjunto;
    }

    public String getUrlImageArea() {
        return urlImageArea;
    }

    public void setUrlImageArea(String urlImageArea) {
        this.urlImageArea = urlImageArea;
    }

    public String getNewsUrl() {
        return newsUrl;
    }

    public void setNewsUrl(String newsUrl) {
        this.newsUrl = newsUrl;
    }

    public String getUrl_preview() {
        return url_preview;
    }

    public void setUrl_preview(String url_preview) {
        this.url_preview = url_preview;
    }

    public int getTypeNews() {
        return typeNews;
    }

    public void setTypeNews(int typeNews) {
        this.typeNews = typeNews;
    }

    public String getTextHtml() {
        return textHtml;
    }

    public void setTextHtml(String textHtml) {
        this.textHtml = textHtml;
    }
}
