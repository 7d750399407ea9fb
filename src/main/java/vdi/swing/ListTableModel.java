/*
 * Maps each Property in the vector to a row of five columns: columns 0 and 3 are empty strings, 1
 * is the name, 2 the type and 4 the value. Writes are ignored and no cell is editable.
 */
package vdi.swing;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;

// 속성 목록을 읽기 전용으로 보여 주는 테이블 모델.
public class ListTableModel extends DefaultTableModel {
    private Vector data_;
    private int NUM_COLUMNS = 5;

    ListTableModel(Vector data) {
        setData(data);
    }

    public Object getValueAt(int row, int col) {
        switch (col) {
            case 0:
                // 버튼 컬럼.
                return new String("");
            case 1:
                return ((Property) data_.get(row)).getName();
            case 2:
                return ((Property) data_.get(row)).getType();
            case 3:
                return new String("");
            case 4:
                return ((Property) data_.get(row)).getValue();
        }
        return null;
    }

    public int getRowCount() {
        // A null vector gives zero rows.
        return data_ != null ? data_.size() : 0;
    }

    public int getColumnCount() {
        return NUM_COLUMNS;
    }

    public void setValueAt(Object value, int row, int col) {
    }

    // 각 열에 있는 데이터 형태에 맞추어, 해당 열의
    // 데이터 형식을 JTable 에게 알린다.
    public Class getColumnClass(int c) {
        // The class is taken from the first row, so it depends on whatever data is loaded at the
        // time.
        return getValueAt(0, c).getClass();
    }

    public boolean isCellEditable(int row, int col) {
        return false;
    }

    public Property getProperty(int row){
        return (Property)data_.get(row);
    }

    /**
     * The vector is stored as given, and no table change event is fired.
     */
    public void setData(Vector data) {
        data_ = data;
    }

    public Vector getData() {
        return data_;
    }
}
