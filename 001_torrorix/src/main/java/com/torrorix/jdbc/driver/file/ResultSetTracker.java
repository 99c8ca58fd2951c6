/*
 * Gathers results from RowSource objects. Each source is closed, its ResultSet is kept in a list
 * when present, and its count becomes the current count. The kept result sets can later be removed
 * one at a time or all closed together.
 */
package com.torrorix.jdbc.driver.file;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ResultSetTracker
{
  private ResultSet resultSet;
  private int count;
  private List results;
  
  public ResultSetTracker() {
    this.results = new ArrayList();
  }
  
  void collectResult(final RowSource rowSource) throws SQLException {
    rowSource.close();
    this.setResultSet(rowSource.getResultSet());
    if (this.getResultSet() != null) {
      this.results.add(this.getResultSet());
    }
    this.setCount(rowSource.getCount());
  }
  
  /**
   * Returns each source's count by position and stores their sum as the current count. For
   * example, counts 3, 0 and 2 give [3, 0, 2] and a total of 5. The list is then emptied.
   */
  int[] collectCounts(final List list) throws SQLException {
    final int[] counts = new int[list.size()];
    int total = 0;
    for (int i = 0; i < list.size(); ++i) {
      this.collectResult((RowSource) list.get(i));
      counts[i] = this.getCount();
      total += this.getCount();
    }
    this.setCount(total);
    list.clear();
    return counts;
  }
  
  /**
   * Removes only the first entry that is the same object, not one that is merely equal.
   */
  void removeResult(final ResultSet resultSet) {
    final Iterator iterator = this.results.iterator();
    while (iterator.hasNext()) {
      if (iterator.next() == resultSet) {
        iterator.remove();
        return;
      }
    }
  }
  
  void closeAll() throws SQLException {
    // Iterating a copy lets entries be removed from the list while closing. The list itself is not
    // cleared, and a failing close stops the loop before the remaining result sets.
    final Iterator iterator = new ArrayList(this.results).iterator();
    while (iterator.hasNext()) {
      ((ResultSet) iterator.next()).close();
    }
  }
  
  void setResultSet(final ResultSet resultSet) {
    this.resultSet = resultSet;
  }
  
  ResultSet getResultSet() {
    return this.resultSet;
  }
  
  void setCount(final int count) {
    this.count = count;
  }
  
  int getCount() {
    return this.count;
  }
}
