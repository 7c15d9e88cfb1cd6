/*
 * Holds one snapshot of currency exchange data as plain text: a base code, disclaimer and license
 * strings, a timestamp string, and a nested Rates object with one public String field per currency
 * code plus a free-form value field. Every value is kept as a String, so nothing here parses,
 * validates or converts numbers; callers fill the objects through setters or direct field access
 * and read them back the same way. Rates can also list its getter results through reflection: the
 * caller hands showData an array of Method objects, and each one whose name starts with get, other
 * than getClass, is invoked on that Rates instance with no arguments. Both toString methods join
 * fields into one bracketed line of text.
 */
package com.evdalia.currencyconverter.model;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Top-level container for one response; there is no explicit constructor, so all five fields start
 * as null and change only through the setters.
 */
public class Latest {

    /**
     * Code the rates are quoted against, stored as given; nothing links it to the Rates field
     * names, so a base with no matching field is accepted.
     */
    private String base;

    /**
     * Free text carried along with the data; within this class only its getter and toString read
     * it.
     */
    private String disclaimer;

    /**
     * Free text like disclaimer; stored and returned unchanged.
     */
    private String license;

    /**
     * Nested rate table; stays null until setRates is called, and toString then prints the word
     * null in its place.
     */
    private Rates rates;

    /**
     * Kept as a String rather than a number or date, so any conversion to a time is left to the
     * caller.
     */
    private String timestamp;

    /**
     * Returns the stored text unchanged, or null if setTimestamp was never called.
     */
    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getDisclaimer() {
        return disclaimer;
    }

    public void setDisclaimer(String disclaimer) {
        this.disclaimer = disclaimer;
    }

    public String getBase() {
        return base;
    }

    public void setBase(String base) {
        this.base = base;
    }

    /**
     * Returns the stored Rates reference itself, so setting a rate through the returned object
     * changes what this Latest holds.
     */
    public Rates getRates() {
        return rates;
    }

    /**
     * Rates is a non-static inner class, so the argument must have been created through some
     * enclosing Latest, for example latest.new Rates(); it need not be this Latest, and it keeps
     * its own link to whichever instance created it.
     */
    public void setRates(Rates rates) {
        this.rates = rates;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    @Override
    public String toString() {
        // Builds one line in the order timestamp, disclaimer, base, rates, license; rates
        // contributes the whole Rates.toString text, so the result can be long, and any null field
        // appears as null. The ClassPojo label is fixed text, not taken from the class name.
        return "ClassPojo [timestamp = " + timestamp + ", disclaimer = " + disclaimer + ", base = " + base + ", rates = " + rates + ", license = " + license + "]";
    }

    /**
     * Rate table keyed by field name: each currency code is a public String field with a matching
     * getter and setter, so a rate can be read either directly or through its getter. Being a
     * non-static inner class, each instance holds a hidden reference to an enclosing Latest and
     * cannot be created without one.
     */
    public class Rates {
        /**
         * Each code field holds the rate text for that code exactly as it was set; a field never
         * set stays null. The fields are public, so writes can bypass the setters entirely.
         */
        public String CNY;

        public String NZD;

        public String JPY;

        public String UGX;

        public String RON;

        public String TTD;

        public String MOP;

        public String BTC;

        public String KGS;

        public String DJF;

        public String BTN;

        public String ZAR;

        public String NOK;

        public String ILS;

        public String SYP;

        public String HTG;

        public String EUR;

        public String YER;

        public String UYU;

        public String XAU;

        public String BBD;

        public String FKP;

        public String MWK;

        public String IDR;

        public String PGK;

        public String XCD;

        public String RWF;

        public String NGN;

        public String BSD;

        public String TMT;

        public String HRK;

        public String COP;

        public String GEL;

        public String DKK;

        public String VUV;

        public String FJD;

        public String MVR;

        public String AZN;

        public String MNT;

        public String MGA;

        public String WST;

        public String VEF;

        public String KMF;

        public String GNF;

        public String SBD;

        public String BDT;

        public String KWD;

        public String MMK;

        public String TJS;

        public String JOD;

        public String PAB;

        public String CVE;

        public String CLP;

        public String MDL;

        public String KES;

        public String LRD;

        public String SAR;

        public String ARS;

        public String EGP;

        public String INR;

        public String PYG;

        public String TRY;

        public String CDF;

        public String BMD;

        public String OMR;

        public String CUP;

        public String GMD;

        public String UZS;

        public String CUC;

        public String GTQ;

        public String NPR;

        public String NAD;

        public String PHP;

        public String CNH;

        public String HUF;

        public String USD;

        public String XDR;

        public String SZL;

        public String SSP;

        public String BND;

        public String TZS;

        public String SDG;

        public String LSL;

        public String KYD;

        public String LKR;

        public String MKD;

        public String MXN;

        public String CAD;

        public String AUD;

        public String LYD;

        public String SLL;

        public String PKR;

        public String ANG;

        public String THB;

        public String SCR;

        public String LBP;

        public String AED;

        public String GHS;

        public String ERN;

        public String BOB;

        public String ZMW;

        public String MRU;

        public String GIP;

        public String BHD;

        public String IRR;

        public String BWP;

        public String HNL;

        public String CLF;

        public String ALL;

        public String SEK;

        public String RSD;

        public String MYR;

        public String ETB;

        public String XPT;

        public String XPD;

        public String DOP;

        public String AMD;

        public String XPF;

        public String JMD;

        public String KRW;

        public String STN;

        public String BIF;

        public String CZK;

        public String TND;

        public String ZWL;

        public String VND;

        public String PEN;

        public String DZD;

        public String GBP;

        public String MZN;

        public String XOF;

        public String CHF;

        public String KZT;

        public String UAH;

        public String RUB;

        public String BZD;

        public String TWD;

        public String BAM;

        public String SGD;

        public String MAD;

        public String HKD;

        public String XAG;

        public String XAF;

        public String KHR;

        public String GYD;

        public String BRL;

        public String AFN;

        public String SVC;

        public String CRC;

        public String IQD;

        public String PLN;

        public String AOA;

        /**
         * Extra String slot that is not a currency code; because getValue starts with get it is
         * part of the showData output, but toString leaves it out.
         */
        public String value;

        /**
         * Collects the results of getter methods into a list, in the order the given array lists
         * them. The caller chooses the array, normally from reflection on Rates; a method of some
         * other class makes invoke throw IllegalArgumentException, which is caught, printed and
         * skipped. An empty array gives an empty list; a null array throws NullPointerException
         * when the loop starts.
         */
        public List<String> showData(Method[] methods) {
            // A fresh list on each call, so repeated calls never share or build up entries.
            List<String> values = new ArrayList<>();

            // Array order is kept as is; if the array comes from Class.getMethods or
            // getDeclaredMethods, the JDK promises no particular order, so positions in the result
            // should not be assumed to match any fixed sequence of currency codes.
            for (Method method : methods) {

                // Only the name is examined; return type and parameter count are not checked
                // before the call.
                String methodName = method.getName();
                // The prefix test is case-sensitive, so only names beginning with lowercase get
                // qualify; getClass is excluded because Object declares it and it returns a Class,
                // which the String cast below would reject. Example: getCNY and getValue pass,
                // while setCNY, showData and toString do not.
                if (methodName.startsWith("get") && !methodName.equalsIgnoreCase("getClass")) {
                    // The try sits inside the loop so that one failing call does not stop the
                    // remaining getters from being collected.
                    try {
                        // Invokes with no arguments on this instance; a qualifying method that
                        // takes parameters makes invoke throw IllegalArgumentException, and an
                        // exception thrown inside a getter arrives wrapped as
                        // InvocationTargetException.
                        Object object = method.invoke(this);
                        // Assumes each qualifying method returns a String; a null result is added
                        // as a null entry, not skipped. Example: with only CNY set to 6.9, the
                        // list holds 6.9 at the getCNY position and null for every other getter,
                        // including getValue. A non-String result throws ClassCastException, which
                        // is not among the caught types and leaves the method.
                        values.add((String) object);
                    } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {
                        // The trace goes to standard error and the loop continues, so the caller
                        // gets no signal that an entry is missing; the list is simply one shorter
                        // per failed call.
                        e.printStackTrace();
                    }
                }

            }

            // May contain nulls and repeated values; the caller receives a mutable ArrayList that
            // this object keeps no reference to.
            return values;
        }

        /**
         * Whatever is set here shows up in the showData list through getValue, though not in
         * toString.
         */
        public void setValue(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }

        /**
         * Getter names are get plus the exact field name; keeping that pattern is what lets
         * showData pick up a rate, and a new currency needs a getter in this form to appear there.
         */
        public String getCNY() {
            return CNY;
        }

        /**
         * Stores the text as given, including null; nothing checks that it is numeric, so parsing
         * and its failures are left to whoever reads it.
         */
        public void setCNY(String CNY) {
            this.CNY = CNY;
        }

        public String getJPY() {
            return JPY;
        }

        public void setJPY(String JPY) {
            this.JPY = JPY;
        }

        public String getUGX() {
            return UGX;
        }

        public void setUGX(String UGX) {
            this.UGX = UGX;
        }

        public String getRON() {
            return RON;
        }

        public void setRON(String RON) {
            this.RON = RON;
        }

        public String getTTD() {
            return TTD;
        }

        public void setTTD(String TTD) {
            this.TTD = TTD;
        }

        /**
         * SHP is declared further down with the later fields; Java lets a method use a field
         * declared later in the class body, so where the declaration sits does not matter here.
         */
        public String getSHP() {
            return SHP;
        }

        public void setSHP(String SHP) {
            this.SHP = SHP;
        }

        public String getMOP() {
            return MOP;
        }

        public void setMOP(String MOP) {
            this.MOP = MOP;
        }

        public String getBTC() {
            return BTC;
        }

        public void setBTC(String BTC) {
            this.BTC = BTC;
        }

        public String getKGS() {
            return KGS;
        }

        public void setKGS(String KGS) {
            this.KGS = KGS;
        }

        public String getDJF() {
            return DJF;
        }

        public void setDJF(String DJF) {
            this.DJF = DJF;
        }

        public String getBTN() {
            return BTN;
        }

        public void setBTN(String BTN) {
            this.BTN = BTN;
        }

        public String getZAR() {
            return ZAR;
        }

        public void setZAR(String ZAR) {
            this.ZAR = ZAR;
        }

        public String getNOK() {
            return NOK;
        }

        public void setNOK(String NOK) {
            this.NOK = NOK;
        }

        public String getILS() {
            return ILS;
        }

        public void setILS(String ILS) {
            this.ILS = ILS;
        }

        public String getSYP() {
            return SYP;
        }

        public void setSYP(String SYP) {
            this.SYP = SYP;
        }

        public String getHTG() {
            return HTG;
        }

        public void setHTG(String HTG) {
            this.HTG = HTG;
        }

        public String getYER() {
            return YER;
        }

        public void setYER(String YER) {
            this.YER = YER;
        }

        public String getUYU() {
            return UYU;
        }

        public void setUYU(String UYU) {
            this.UYU = UYU;
        }

        public String getXAU() {
            return XAU;
        }

        public void setXAU(String XAU) {
            this.XAU = XAU;
        }

        public String getBBD() {
            return BBD;
        }

        public void setBBD(String BBD) {
            this.BBD = BBD;
        }

        public String getFKP() {
            return FKP;
        }

        public void setFKP(String FKP) {
            this.FKP = FKP;
        }

        public String getMWK() {
            return MWK;
        }

        public void setMWK(String MWK) {
            this.MWK = MWK;
        }

        public String getIDR() {
            return IDR;
        }

        public void setIDR(String IDR) {
            this.IDR = IDR;
        }

        public String getPGK() {
            return PGK;
        }

        public void setPGK(String PGK) {
            this.PGK = PGK;
        }

        public String getXCD() {
            return XCD;
        }

        public void setXCD(String XCD) {
            this.XCD = XCD;
        }

        public String getRWF() {
            return RWF;
        }

        public void setRWF(String RWF) {
            this.RWF = RWF;
        }

        public String getNGN() {
            return NGN;
        }

        public void setNGN(String NGN) {
            this.NGN = NGN;
        }

        public String getBSD() {
            return BSD;
        }

        public void setBSD(String BSD) {
            this.BSD = BSD;
        }

        public String getTMT() {
            return TMT;
        }

        public void setTMT(String TMT) {
            this.TMT = TMT;
        }

        public String getHRK() {
            return HRK;
        }

        public void setHRK(String HRK) {
            this.HRK = HRK;
        }

        public String getCOP() {
            return COP;
        }

        public void setCOP(String COP) {
            this.COP = COP;
        }

        public String getGEL() {
            return GEL;
        }

        public void setGEL(String GEL) {
            this.GEL = GEL;
        }

        public String getDKK() {
            return DKK;
        }

        public void setDKK(String DKK) {
            this.DKK = DKK;
        }

        public String getVUV() {
            return VUV;
        }

        public void setVUV(String VUV) {
            this.VUV = VUV;
        }

        public String getFJD() {
            return FJD;
        }

        public void setFJD(String FJD) {
            this.FJD = FJD;
        }

        public String getMVR() {
            return MVR;
        }

        public void setMVR(String MVR) {
            this.MVR = MVR;
        }

        /**
         * Like SHP, IMP is declared near the end of the class, which does not affect its use in
         * these methods.
         */
        public String getIMP() {
            return IMP;
        }

        public void setIMP(String IMP) {
            this.IMP = IMP;
        }

        public String getAZN() {
            return AZN;
        }

        public void setAZN(String AZN) {
            this.AZN = AZN;
        }

        public String getMNT() {
            return MNT;
        }

        public void setMNT(String MNT) {
            this.MNT = MNT;
        }

        public String getMGA() {
            return MGA;
        }

        public void setMGA(String MGA) {
            this.MGA = MGA;
        }

        public String getWST() {
            return WST;
        }

        public void setWST(String WST) {
            this.WST = WST;
        }

        public String getVEF() {
            return VEF;
        }

        public void setVEF(String VEF) {
            this.VEF = VEF;
        }

        public String getKMF() {
            return KMF;
        }

        public void setKMF(String KMF) {
            this.KMF = KMF;
        }

        public String getGNF() {
            return GNF;
        }

        public void setGNF(String GNF) {
            this.GNF = GNF;
        }

        public String getSBD() {
            return SBD;
        }

        public void setSBD(String SBD) {
            this.SBD = SBD;
        }

        public String getBDT() {
            return BDT;
        }

        public void setBDT(String BDT) {
            this.BDT = BDT;
        }

        public String getKWD() {
            return KWD;
        }

        public void setKWD(String KWD) {
            this.KWD = KWD;
        }

        public String getMMK() {
            return MMK;
        }

        public void setMMK(String MMK) {
            this.MMK = MMK;
        }

        public String getTJS() {
            return TJS;
        }

        public void setTJS(String TJS) {
            this.TJS = TJS;
        }

        public String getJOD() {
            return JOD;
        }

        public void setJOD(String JOD) {
            this.JOD = JOD;
        }

        /**
         * NZD is declared near the top of the field list but its accessor pair sits here; toString
         * follows this accessor order, not the field declaration order, so NZD prints after JOD.
         */
        public String getNZD() {
            return NZD;
        }

        public void setNZD(String NZD) {
            this.NZD = NZD;
        }

        public String getPAB() {
            return PAB;
        }

        public void setPAB(String PAB) {
            this.PAB = PAB;
        }

        public String getCVE() {
            return CVE;
        }

        public void setCVE(String CVE) {
            this.CVE = CVE;
        }

        public String getCLP() {
            return CLP;
        }

        public void setCLP(String CLP) {
            this.CLP = CLP;
        }

        public String getMDL() {
            return MDL;
        }

        public void setMDL(String MDL) {
            this.MDL = MDL;
        }

        public String getKES() {
            return KES;
        }

        public void setKES(String KES) {
            this.KES = KES;
        }

        public String getSRD() {
            return SRD;
        }

        public void setSRD(String SRD) {
            this.SRD = SRD;
        }

        public String getMUR() {
            return MUR;
        }

        public void setMUR(String MUR) {
            this.MUR = MUR;
        }

        public String getLRD() {
            return LRD;
        }

        public void setLRD(String LRD) {
            this.LRD = LRD;
        }

        public String getSAR() {
            return SAR;
        }

        public void setSAR(String SAR) {
            this.SAR = SAR;
        }

        public String getARS() {
            return ARS;
        }

        public void setARS(String ARS) {
            this.ARS = ARS;
        }

        public String getEGP() {
            return EGP;
        }

        public void setEGP(String EGP) {
            this.EGP = EGP;
        }

        public String getINR() {
            return INR;
        }

        public void setINR(String INR) {
            this.INR = INR;
        }

        public String getPYG() {
            return PYG;
        }

        public void setPYG(String PYG) {
            this.PYG = PYG;
        }

        public String getTRY() {
            return TRY;
        }

        public void setTRY(String TRY) {
            this.TRY = TRY;
        }

        public String getCDF() {
            return CDF;
        }

        public void setCDF(String CDF) {
            this.CDF = CDF;
        }

        public String getBMD() {
            return BMD;
        }

        public void setBMD(String BMD) {
            this.BMD = BMD;
        }

        public String getOMR() {
            return OMR;
        }

        public void setOMR(String OMR) {
            this.OMR = OMR;
        }

        public String getCUP() {
            return CUP;
        }

        public void setCUP(String CUP) {
            this.CUP = CUP;
        }

        public String getNIO() {
            return NIO;
        }

        public void setNIO(String NIO) {
            this.NIO = NIO;
        }

        public String getGMD() {
            return GMD;
        }

        public void setGMD(String GMD) {
            this.GMD = GMD;
        }

        public String getUZS() {
            return UZS;
        }

        public void setUZS(String UZS) {
            this.UZS = UZS;
        }

        public String getCUC() {
            return CUC;
        }

        public void setCUC(String CUC) {
            this.CUC = CUC;
        }

        public String getGTQ() {
            return GTQ;
        }

        public void setGTQ(String GTQ) {
            this.GTQ = GTQ;
        }

        public String getGGP() {
            return GGP;
        }

        public void setGGP(String GGP) {
            this.GGP = GGP;
        }

        /**
         * EUR's accessor position matches where toString prints it, between GGP and NPR.
         */
        public String getEUR() {
            return EUR;
        }

        public void setEUR(String EUR) {
            this.EUR = EUR;
        }

        public String getNPR() {
            return NPR;
        }

        public void setNPR(String NPR) {
            this.NPR = NPR;
        }

        public String getNAD() {
            return NAD;
        }

        public void setNAD(String NAD) {
            this.NAD = NAD;
        }

        public String getPHP() {
            return PHP;
        }

        public void setPHP(String PHP) {
            this.PHP = PHP;
        }

        public String getCNH() {
            return CNH;
        }

        public void setCNH(String CNH) {
            this.CNH = CNH;
        }

        public String getHUF() {
            return HUF;
        }

        public void setHUF(String HUF) {
            this.HUF = HUF;
        }

        /**
         * Returns null until setUSD is called or the public field is written, as with the other
         * rate getters.
         */
        public String getUSD() {
            return USD;
        }

        /**
         * Replaces the previous text outright; no earlier value is kept anywhere.
         */
        public void setUSD(String USD) {
            this.USD = USD;
        }

        public String getLAK() {
            return LAK;
        }

        public void setLAK(String LAK) {
            this.LAK = LAK;
        }

        public String getXDR() {
            return XDR;
        }

        public void setXDR(String XDR) {
            this.XDR = XDR;
        }

        public String getSZL() {
            return SZL;
        }

        public void setSZL(String SZL) {
            this.SZL = SZL;
        }

        public String getSSP() {
            return SSP;
        }

        public void setSSP(String SSP) {
            this.SSP = SSP;
        }

        public String getBND() {
            return BND;
        }

        public void setBND(String BND) {
            this.BND = BND;
        }

        public String getTZS() {
            return TZS;
        }

        public void setTZS(String TZS) {
            this.TZS = TZS;
        }

        public String getSDG() {
            return SDG;
        }

        public void setSDG(String SDG) {
            this.SDG = SDG;
        }

        public String getLSL() {
            return LSL;
        }

        public void setLSL(String LSL) {
            this.LSL = LSL;
        }

        public String getKYD() {
            return KYD;
        }

        public void setKYD(String KYD) {
            this.KYD = KYD;
        }

        public String getLKR() {
            return LKR;
        }

        public void setLKR(String LKR) {
            this.LKR = LKR;
        }

        public String getMKD() {
            return MKD;
        }

        public void setMKD(String MKD) {
            this.MKD = MKD;
        }

        public String getMXN() {
            return MXN;
        }

        public void setMXN(String MXN) {
            this.MXN = MXN;
        }

        public String getCAD() {
            return CAD;
        }

        public void setCAD(String CAD) {
            this.CAD = CAD;
        }

        public String getAUD() {
            return AUD;
        }

        public void setAUD(String AUD) {
            this.AUD = AUD;
        }

        public String getISK() {
            return ISK;
        }

        public void setISK(String ISK) {
            this.ISK = ISK;
        }

        public String getLYD() {
            return LYD;
        }

        public void setLYD(String LYD) {
            this.LYD = LYD;
        }

        public String getSLL() {
            return SLL;
        }

        public void setSLL(String SLL) {
            this.SLL = SLL;
        }

        public String getPKR() {
            return PKR;
        }

        public void setPKR(String PKR) {
            this.PKR = PKR;
        }

        public String getANG() {
            return ANG;
        }

        public void setANG(String ANG) {
            this.ANG = ANG;
        }

        public String getTHB() {
            return THB;
        }

        public void setTHB(String THB) {
            this.THB = THB;
        }

        public String getSCR() {
            return SCR;
        }

        public void setSCR(String SCR) {
            this.SCR = SCR;
        }

        public String getLBP() {
            return LBP;
        }

        public void setLBP(String LBP) {
            this.LBP = LBP;
        }

        public String getAED() {
            return AED;
        }

        public void setAED(String AED) {
            this.AED = AED;
        }

        public String getGHS() {
            return GHS;
        }

        public void setGHS(String GHS) {
            this.GHS = GHS;
        }

        public String getERN() {
            return ERN;
        }

        public void setERN(String ERN) {
            this.ERN = ERN;
        }

        public String getBOB() {
            return BOB;
        }

        public void setBOB(String BOB) {
            this.BOB = BOB;
        }

        public String getZMW() {
            return ZMW;
        }

        public void setZMW(String ZMW) {
            this.ZMW = ZMW;
        }

        public String getMRU() {
            return MRU;
        }

        public void setMRU(String MRU) {
            this.MRU = MRU;
        }

        public String getGIP() {
            return GIP;
        }

        public void setGIP(String GIP) {
            this.GIP = GIP;
        }

        public String getQAR() {
            return QAR;
        }

        public void setQAR(String QAR) {
            this.QAR = QAR;
        }

        public String getXPT() {
            return XPT;
        }

        public void setXPT(String XPT) {
            this.XPT = XPT;
        }

        public String getBHD() {
            return BHD;
        }

        public void setBHD(String BHD) {
            this.BHD = BHD;
        }

        public String getIRR() {
            return IRR;
        }

        public void setIRR(String IRR) {
            this.IRR = IRR;
        }

        public String getBWP() {
            return BWP;
        }

        public void setBWP(String BWP) {
            this.BWP = BWP;
        }

        public String getHNL() {
            return HNL;
        }

        public void setHNL(String HNL) {
            this.HNL = HNL;
        }

        public String getCLF() {
            return CLF;
        }

        public void setCLF(String CLF) {
            this.CLF = CLF;
        }

        public String getALL() {
            return ALL;
        }

        public void setALL(String ALL) {
            this.ALL = ALL;
        }

        public String getSEK() {
            return SEK;
        }

        public void setSEK(String SEK) {
            this.SEK = SEK;
        }

        public String getRSD() {
            return RSD;
        }

        public void setRSD(String RSD) {
            this.RSD = RSD;
        }

        public String getMYR() {
            return MYR;
        }

        public void setMYR(String MYR) {
            this.MYR = MYR;
        }

        public String getETB() {
            return ETB;
        }

        public void setETB(String ETB) {
            this.ETB = ETB;
        }

        public String getSTD() {
            return STD;
        }

        public void setSTD(String STD) {
            this.STD = STD;
        }

        public String getBGN() {
            return BGN;
        }

        public void setBGN(String BGN) {
            this.BGN = BGN;
        }

        public String getXPD() {
            return XPD;
        }

        public void setXPD(String XPD) {
            this.XPD = XPD;
        }

        public String getDOP() {
            return DOP;
        }

        public void setDOP(String DOP) {
            this.DOP = DOP;
        }

        public String getAMD() {
            return AMD;
        }

        public void setAMD(String AMD) {
            this.AMD = AMD;
        }

        public String getXPF() {
            return XPF;
        }

        public void setXPF(String XPF) {
            this.XPF = XPF;
        }

        public String getJMD() {
            return JMD;
        }

        public void setJMD(String JMD) {
            this.JMD = JMD;
        }

        public String getKRW() {
            return KRW;
        }

        public void setKRW(String KRW) {
            this.KRW = KRW;
        }

        public String getMRO() {
            return MRO;
        }

        public void setMRO(String MRO) {
            this.MRO = MRO;
        }

        public String getSTN() {
            return STN;
        }

        public void setSTN(String STN) {
            this.STN = STN;
        }

        public String getJEP() {
            return JEP;
        }

        public void setJEP(String JEP) {
            this.JEP = JEP;
        }

        public String getBIF() {
            return BIF;
        }

        public void setBIF(String BIF) {
            this.BIF = BIF;
        }

        public String getCZK() {
            return CZK;
        }

        public void setCZK(String CZK) {
            this.CZK = CZK;
        }

        public String getTND() {
            return TND;
        }

        public void setTND(String TND) {
            this.TND = TND;
        }

        public String getZWL() {
            return ZWL;
        }

        public void setZWL(String ZWL) {
            this.ZWL = ZWL;
        }

        public String getVND() {
            return VND;
        }

        public void setVND(String VND) {
            this.VND = VND;
        }

        public String getPEN() {
            return PEN;
        }

        public void setPEN(String PEN) {
            this.PEN = PEN;
        }

        public String getDZD() {
            return DZD;
        }

        public void setDZD(String DZD) {
            this.DZD = DZD;
        }

        public String getGBP() {
            return GBP;
        }

        public void setGBP(String GBP) {
            this.GBP = GBP;
        }

        public String getMZN() {
            return MZN;
        }

        public void setMZN(String MZN) {
            this.MZN = MZN;
        }

        public String getAWG() {
            return AWG;
        }

        public void setAWG(String AWG) {
            this.AWG = AWG;
        }

        public String getXOF() {
            return XOF;
        }

        public void setXOF(String XOF) {
            this.XOF = XOF;
        }

        public String getCHF() {
            return CHF;
        }

        public void setCHF(String CHF) {
            this.CHF = CHF;
        }

        public String getKZT() {
            return KZT;
        }

        public void setKZT(String KZT) {
            this.KZT = KZT;
        }

        public String getUAH() {
            return UAH;
        }

        public void setUAH(String UAH) {
            this.UAH = UAH;
        }

        public String getRUB() {
            return RUB;
        }

        public void setRUB(String RUB) {
            this.RUB = RUB;
        }

        public String getBZD() {
            return BZD;
        }

        public void setBZD(String BZD) {
            this.BZD = BZD;
        }

        public String getTWD() {
            return TWD;
        }

        public void setTWD(String TWD) {
            this.TWD = TWD;
        }

        public String getBAM() {
            return BAM;
        }

        public void setBAM(String BAM) {
            this.BAM = BAM;
        }

        public String getSGD() {
            return SGD;
        }

        public void setSGD(String SGD) {
            this.SGD = SGD;
        }

        public String getMAD() {
            return MAD;
        }

        public void setMAD(String MAD) {
            this.MAD = MAD;
        }

        public String getHKD() {
            return HKD;
        }

        public void setHKD(String HKD) {
            this.HKD = HKD;
        }

        public String getXAG() {
            return XAG;
        }

        public void setXAG(String XAG) {
            this.XAG = XAG;
        }

        public String getXAF() {
            return XAF;
        }

        public void setXAF(String XAF) {
            this.XAF = XAF;
        }

        public String getKHR() {
            return KHR;
        }

        public void setKHR(String KHR) {
            this.KHR = KHR;
        }

        public String getBYN() {
            return BYN;
        }

        public void setBYN(String BYN) {
            this.BYN = BYN;
        }

        public String getGYD() {
            return GYD;
        }

        public void setGYD(String GYD) {
            this.GYD = GYD;
        }

        public String getBRL() {
            return BRL;
        }

        public void setBRL(String BRL) {
            this.BRL = BRL;
        }

        public String getAFN() {
            return AFN;
        }

        public void setAFN(String AFN) {
            this.AFN = AFN;
        }

        public String getSVC() {
            return SVC;
        }

        public void setSVC(String SVC) {
            this.SVC = SVC;
        }

        public String getCRC() {
            return CRC;
        }

        public void setCRC(String CRC) {
            this.CRC = CRC;
        }

        public String getIQD() {
            return IQD;
        }

        public void setIQD(String IQD) {
            this.IQD = IQD;
        }

        public String getPLN() {
            return PLN;
        }

        public void setPLN(String PLN) {
            this.PLN = PLN;
        }

        public String getSOS() {
            return SOS;
        }

        public void setSOS(String SOS) {
            this.SOS = SOS;
        }

        public String getTOP() {
            return TOP;
        }

        public void setTOP(String TOP) {
            this.TOP = TOP;
        }

        public String getAOA() {
            return AOA;
        }

        public void setAOA(String AOA) {
            this.AOA = AOA;
        }

        public String getKPW() {
            return KPW;
        }

        public void setKPW(String KPW) {
            this.KPW = KPW;
        }

        /**
         * These fields are declared after all the accessors but each already has its getter and
         * setter above, and they behave exactly like the fields at the top of the class.
         */
        public String IMP;

        public String SHP;

        public String KPW;

        public String AWG;

        public String BGN;

        public String BYN;

        public String GGP;

        public String ISK;

        public String JEP;

        public String LAK;

        public String MRO;

        public String MUR;

        public String NIO;

        public String QAR;

        public String SOS;

        public String SRD;

        public String STD;

        public String TOP;

        /**
         * Prints each currency field in accessor order, ending with KPW, and omits value; unset
         * fields show as null. Nothing is formatted or rounded, so each rate appears exactly as
         * its stored text. Latest.toString embeds this text when this object is its rates field.
         */
        @Override
        public String toString() {
            return "ClassPojo [CNY = " + CNY + ", JPY = " + JPY + ", UGX = " + UGX + ", RON = " + RON + ", TTD = " + TTD + ", SHP = " + SHP + ", MOP = " + MOP + ", BTC = " + BTC + ", KGS = " + KGS + ", DJF = " + DJF + ", BTN = " + BTN + ", ZAR = " + ZAR + ", NOK = " + NOK + ", ILS = " + ILS + ", SYP = " + SYP + ", HTG = " + HTG + ", YER = " + YER + ", UYU = " + UYU + ", XAU = " + XAU + ", BBD = " + BBD + ", FKP = " + FKP + ", MWK = " + MWK + ", IDR = " + IDR + ", PGK = " + PGK + ", XCD = " + XCD + ", RWF = " + RWF + ", NGN = " + NGN + ", BSD = " + BSD + ", TMT = " + TMT + ", HRK = " + HRK + ", COP = " + COP + ", GEL = " + GEL + ", DKK = " + DKK + ", VUV = " + VUV + ", FJD = " + FJD + ", MVR = " + MVR + ", IMP = " + IMP + ", AZN = " + AZN + ", MNT = " + MNT + ", MGA = " + MGA + ", WST = " + WST + ", VEF = " + VEF + ", KMF = " + KMF + ", GNF = " + GNF + ", SBD = " + SBD + ", BDT = " + BDT + ", KWD = " + KWD + ", MMK = " + MMK + ", TJS = " + TJS + ", JOD = " + JOD + ", NZD = " + NZD + ", PAB = " + PAB + ", CVE = " + CVE + ", CLP = " + CLP + ", MDL = " + MDL + ", KES = " + KES + ", SRD = " + SRD + ", MUR = " + MUR + ", LRD = " + LRD + ", SAR = " + SAR + ", ARS = " + ARS + ", EGP = " + EGP + ", INR = " + INR + ", PYG = " + PYG + ", TRY = " + TRY + ", CDF = " + CDF + ", BMD = " + BMD + ", OMR = " + OMR + ", CUP = " + CUP + ", NIO = " + NIO + ", GMD = " + GMD + ", UZS = " + UZS + ", CUC = " + CUC + ", GTQ = " + GTQ + ", GGP = " + GGP + ", EUR = " + EUR + ", NPR = " + NPR + ", NAD = " + NAD + ", PHP = " + PHP + ", CNH = " + CNH + ", HUF = " + HUF + ", USD = " + USD + ", LAK = " + LAK + ", XDR = " + XDR + ", SZL = " + SZL + ", SSP = " + SSP + ", BND = " + BND + ", TZS = " + TZS + ", SDG = " + SDG + ", LSL = " + LSL + ", KYD = " + KYD + ", LKR = " + LKR + ", MKD = " + MKD + ", MXN = " + MXN + ", CAD = " + CAD + ", AUD = " + AUD + ", ISK = " + ISK + ", LYD = " + LYD + ", SLL = " + SLL + ", PKR = " + PKR + ", ANG = " + ANG + ", THB = " + THB + ", SCR = " + SCR + ", LBP = " + LBP + ", AED = " + AED + ", GHS = " + GHS + ", ERN = " + ERN + ", BOB = " + BOB + ", ZMW = " + ZMW + ", MRU = " + MRU + ", GIP = " + GIP + ", QAR = " + QAR + ", XPT = " + XPT + ", BHD = " + BHD + ", IRR = " + IRR + ", BWP = " + BWP + ", HNL = " + HNL + ", CLF = " + CLF + ", ALL = " + ALL + ", SEK = " + SEK + ", RSD = " + RSD + ", MYR = " + MYR + ", ETB = " + ETB + ", STD = " + STD + ", BGN = " + BGN + ", XPD = " + XPD + ", DOP = " + DOP + ", AMD = " + AMD + ", XPF = " + XPF + ", JMD = " + JMD + ", KRW = " + KRW + ", MRO = " + MRO + ", STN = " + STN + ", JEP = " + JEP + ", BIF = " + BIF + ", CZK = " + CZK + ", TND = " + TND + ", ZWL = " + ZWL + ", VND = " + VND + ", PEN = " + PEN + ", DZD = " + DZD + ", GBP = " + GBP + ", MZN = " + MZN + ", AWG = " + AWG + ", XOF = " + XOF + ", CHF = " + CHF + ", KZT = " + KZT + ", UAH = " + UAH + ", RUB = " + RUB + ", BZD = " + BZD + ", TWD = " + TWD + ", BAM = " + BAM + ", SGD = " + SGD + ", MAD = " + MAD + ", HKD = " + HKD + ", XAG = " + XAG + ", XAF = " + XAF + ", KHR = " + KHR + ", BYN = " + BYN + ", GYD = " + GYD + ", BRL = " + BRL + ", AFN = " + AFN + ", SVC = " + SVC + ", CRC = " + CRC + ", IQD = " + IQD + ", PLN = " + PLN + ", SOS = " + SOS + ", TOP = " + TOP + ", AOA = " + AOA + ", KPW = " + KPW + "]";
        }
    }
}
