// Stand-in for the unserved TableView library: the table a table adapter is attached to.
package com.evrencoskun.tableview;

public interface ITableView {
}
