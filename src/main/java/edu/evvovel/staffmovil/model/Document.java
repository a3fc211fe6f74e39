/*
 * Holds a codResult and message pair along with document, type, year and codPer details, and
 * passes them between Android components as a Parcelable. Four constructors fill different subsets
 * of the fifteen fields. Anything a constructor skips stays 0 or null unless a setter sets it.
 * writeToParcel and the Parcel constructor walk all fifteen fields in one fixed order, so unset
 * values still travel as 0 or null.
 */
package edu.evvovel.staffmovil.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Document implements Parcelable {
    int codResult, codDoc, codTypeDoc, year;
    int cUsuario, codPer, codEst, codPlatt;
    String message, codTrab, docLab, desTypeDoc, descPer, rutPer, nomDoc;

    /**
     * Empty object for setter-based filling; this is the only route for codEst, codPlatt and
     * cUsuario, which no constructor takes.
     */
    public Document() {
    }

    /**
     * Fills the result, codTrab, docLab, document-type and year fields; codPer, descPer, rutPer,
     * codDoc and nomDoc stay unset.
     */
    public Document(int codResult, String message, String codTrab, String docLab, int codTypeDoc, String desTypeDoc, int year) {
        this.codResult = codResult;
        this.message = message;
        this.codTrab = codTrab;
        this.docLab = docLab;
        this.codTypeDoc = codTypeDoc;
        this.desTypeDoc = desTypeDoc;
        this.year = year;
    }

    /**
     * Fills only codResult, message, year and codPer.
     */
    public Document(int codResult, String message, int year, int codPer) {
        this.codResult = codResult;
        this.message = message;
        this.year = year;
        this.codPer = codPer;
    }

    /**
     * The parameters nomPer and ruPer are stored in descPer and rutPer, which are the names the
     * getters and the parcel code use.
     */
    public Document(int codResult, String message, String codTrab, int year, int codPer, String nomPer, String ruPer, int codDoc, String nomDoc) {
        this.codResult = codResult;
        this.message = message;
        this.codTrab = codTrab;
        this.year = year;
        this.codPer = codPer;
        this.descPer = nomPer;
        this.rutPer = ruPer;
        this.codDoc = codDoc;
        this.nomDoc = nomDoc;
    }

    /**
     * Sets only codResult and message; every other field keeps its default of 0 or null.
     */
    public Document(int codResult, String message) {
        this.codResult = codResult;
        this.message = message;
    }

    public int getCodDoc() {
        return codDoc;
    }

    public void setCodDoc(int codDoc) {
        this.codDoc = codDoc;
    }

    public int getCodEst() {
        return codEst;
    }

    public void setCodEst(int codEst) {
        this.codEst = codEst;
    }

    public int getCodPlatt() {
        return codPlatt;
    }

    public void setCodPlatt(int codPlatt) {
        this.codPlatt = codPlatt;
    }

    public int getCodResult() {
        return codResult;
    }

    public void setCodResult(int codResult) {
        this.codResult = codResult;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCodTrab() {
        return codTrab;
    }

    public void setCodTrab(String codTrab) {
        this.codTrab = codTrab;
    }

    public String getDocLab() {
        return docLab;
    }

    public void setDocLab(String docLab) {
        this.docLab = docLab;
    }

    public int getCodTypeDoc() {
        return codTypeDoc;
    }

    public void setCodTypeDoc(int codTypeDoc) {
        this.codTypeDoc = codTypeDoc;
    }

    public String getDesTypeDoc() {
        return desTypeDoc;
    }

    public void setDesTypeDoc(String desTypeDoc) {
        this.desTypeDoc = desTypeDoc;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getCodPer() {
        return codPer;
    }

    public void setCodPer(int codPer) {
        this.codPer = codPer;
    }

    public String getDescPer() {
        return descPer;
    }

    public void setDescPer(String descPer) {
        this.descPer = descPer;
    }

    public String getRutPer() {
        return rutPer;
    }

    public void setRutPer(String rutPer) {
        this.rutPer = rutPer;
    }

    public int getcUsuario() {
        return cUsuario;
    }

    public void setcUsuario(int cUsuario) {
        this.cUsuario = cUsuario;
    }

    public String getNomDoc() {
        return nomDoc;
    }

    public void setNomDoc(String nomDoc) {
        this.nomDoc = nomDoc;
    }

    /**
     * Mirrors writeToParcel field for field: int, three strings, int, string, two ints, two
     * strings, four ints, string. A new field must be added at the same position on both sides.
     */
    protected Document(Parcel in) {
        codResult = in.readInt();
        message = in.readString();
        codTrab = in.readString();
        docLab = in.readString();
        codTypeDoc = in.readInt();
        desTypeDoc = in.readString();
        year = in.readInt();
        codPer = in.readInt();
        descPer = in.readString();
        rutPer = in.readString();
        codDoc = in.readInt();
        codEst = in.readInt();
        codPlatt = in.readInt();
        cUsuario = in.readInt();
        nomDoc = in.readString();
    }

    /**
     * Android needs this CREATOR to unmarshal the type; it delegates to the protected Parcel
     * constructor.
     */
    public static final Creator<Document> CREATOR = new Creator<Document>() {
        @Override
        public Document createFromParcel(Parcel in) {
            return new Document(in);
        }

        @Override
        public Document[] newArray(int size) {
            return new Document[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field carries a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // codResult goes first, matching the first read in the Parcel constructor.
        dest.writeInt(codResult);
        dest.writeString(message);
        dest.writeString(codTrab);
        dest.writeString(docLab);
        dest.writeInt(codTypeDoc);
        dest.writeString(desTypeDoc);
        dest.writeInt(year);
        dest.writeInt(codPer);
        dest.writeString(descPer);
        dest.writeString(rutPer);
        dest.writeInt(codDoc);
        dest.writeInt(codEst);
        dest.writeInt(codPlatt);
        dest.writeInt(cUsuario);
        dest.writeString(nomDoc);
    }
}
