/*
 * Carries a request record in one of two shapes, each filled by its own constructor, with setters
 * to change any field afterwards. The first shape holds codes, type, range, status, registration
 * date, day count, area, flow, state and a manual flag. The second holds the text code, day count,
 * start and finish dates and a list of status entries. Fields not set by the chosen constructor
 * stay 0 or null.
 */
package edu.evvovel.staffmovil.model;

import edu.evvovel.staffmovil.data.source.remote.response.StatusResponse;

import java.util.ArrayList;

public class Requests {
    int codRequest;
    String codRequestTxt;
    String typeRequest;
    String dateRang;
    String statusRequest;
    String dateRegister;
    int numberDays;
    int codArea;
    int codFlujo;
    int stateRequest;
    int isManual;

    String dateInit;
    String dateFinish;
    /**
     * Stored and returned as the same list reference, not a copy. Changes by a caller show up in
     * this object.
     */
    ArrayList<StatusResponse> listStatus;

    /**
     * Creates an instance with every int 0 and every String and the list null, for filling through
     * setters.
     */
    public Requests() {
    }

    /**
     * Does not set dateInit, dateFinish or listStatus, so getListStatus returns null for instances
     * built here until setListStatus is called.
     */
    public Requests(int codRequest, String codRequestTxt, String typeRequest, String dateRang, String statusRequest, String dateRegister, int numberDays, int codArea, int codFlujo, int stateRequest, int isManual) {
        this.codRequest = codRequest;
        this.codRequestTxt = codRequestTxt;
        this.typeRequest = typeRequest;
        this.dateRang = dateRang;
        this.statusRequest = statusRequest;
        this.dateRegister = dateRegister;
        this.numberDays = numberDays;
        this.codArea = codArea;
        this.codFlujo = codFlujo;
        this.stateRequest = stateRequest;
        this.isManual = isManual;
    }

    /**
     * Sets only codRequestTxt, numberDays, the two dates and the list. codRequest, codArea,
     * codFlujo, stateRequest and isManual remain 0, and the other Strings remain null.
     */
    public Requests(String codRequestTxt, int numberDays, String dateInit, String dateFinish, ArrayList<StatusResponse> listStatus) {
        this.codRequestTxt = codRequestTxt;
        this.numberDays = numberDays;
        this.dateInit = dateInit;
        this.dateFinish = dateFinish;
        this.listStatus = listStatus;
    }

    public int getCodRequest() {
        return codRequest;
    }

    public void setCodRequest(int codRequest) {
        this.codRequest = codRequest;
    }

    public String getCodRequestTxt() {
        return codRequestTxt;
    }

    public void setCodRequestTxt(String codRequestTxt) {
        this.codRequestTxt = codRequestTxt;
    }

    public String getTypeRequest() {
        return typeRequest;
    }

    public void setTypeRequest(String typeRequest) {
        this.typeRequest = typeRequest;
    }

    public String getDateRang() {
        return dateRang;
    }

    public void setDateRang(String dateRang) {
        this.dateRang = dateRang;
    }

    public String getStatusRequest() {
        return statusRequest;
    }

    public void setStatusRequest(String statusRequest) {
        this.statusRequest = statusRequest;
    }

    public String getDateRegister() {
        return dateRegister;
    }

    public void setDateRegister(String dateRegister) {
        this.dateRegister = dateRegister;
    }

    public int getNumberDays() {
        return numberDays;
    }

    public void setNumberDays(int numberDays) {
        this.numberDays = numberDays;
    }

    public String getDateInit() {
        return dateInit;
    }

    public void setDateInit(String dateInit) {
        this.dateInit = dateInit;
    }

    public String getDateFinish() {
        return dateFinish;
    }

    public void setDateFinish(String dateFinish) {
        this.dateFinish = dateFinish;
    }

    public ArrayList<StatusResponse> getListStatus() {
        return listStatus;
    }

    public void setListStatus(ArrayList<StatusResponse> listStatus) {
        this.listStatus = listStatus;
    }

    public int getCodArea() {
        return codArea;
    }

    public void setCodArea(int codArea) {
        this.codArea = codArea;
    }

    public int getCodFlujo() {
        return codFlujo;
    }

    public void setCodFlujo(int codFlujo) {
        this.codFlujo = codFlujo;
    }

    public int getStateRequest() {
        return stateRequest;
    }

    public void setStateRequest(int stateRequest) {
        this.stateRequest = stateRequest;
    }

    public int getIsManual() {
        return isManual;
    }

    public void setIsManual(int isManual) {
        this.isManual = isManual;
    }
}
