/*
 * Plain holder for two strings, a file value and a list value, filled by setData or copied field
 * by field from another instance with copyData. Nothing here reads or writes preferences.
 */
package net.syledex.android.smartwatch2.nfwfwidgets;

import android.content.Context;

public class widgetDataPictureSet {
    commondata cdata = commondata.getInstance();

    private Context     context;

    private String      fileData    = "";
    private String      listData    = "";


    public widgetDataPictureSet() {

    }

    public void setData(String _file, String _list) {
        fileData = _file;
        listData = _list;
    }

    public String getFileData() {
        return fileData;
    }

    public String getListData() {
        return listData;
    }

    public int getResource()
    {
        return 151;
    }

    public void copyData(widgetDataPictureSet srcdata)
    {
        fileData = srcdata.fileData;
        listData = srcdata.listData;
    }
}
