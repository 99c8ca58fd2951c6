/*
 * Holds the description of one table file: path, encoding, field and record delimiter bytes, quote
 * bytes, header record count, fixed record length and an ordered list of ColumnInfo. Several
 * derived values are built lazily on first use and then cached. These are the name and position
 * maps together with the simple-layout check, the two end offsets, the two delimiter matchers and
 * the full path. No setter clears these caches, so configuration must be complete before the first
 * getter that fills one. The static flagEnabled switch affects every instance.
 */
package com.torrorix.jdbc.driver.file;

import com.torrorix.jdbc.driver.file.match.PatternMatcher;
import com.torrorix.jdbc.driver.file.match.QuotedPatternMatcher;
import com.torrorix.jdbc.driver.file.queue.SqlUtil;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class FileTable
{
  private String name;
  private String path;
  private byte[] fieldDelimiter;
  private byte[] recordDelimiter;
  private String headerRecordsText;
  private byte[] quoteStart;
  private byte[] quoteEnd;
  private List columns;
  private Map columnMap;
  private List variableIndexes;
  private boolean simpleLayout;
  private List auxColumns;
  /**
   * Starts true and is set false by buildIndex. No setter resets it, so columns must be set before
   * the first lookup.
   */
  private boolean needsBuild = true;
  /**
   * Zero means the end offsets are derived from the columns. Any other value makes both end-offset
   * getters return -1.
   */
  private int recordLength;
  private String encoding;
  private int cachedEndOffset;
  private int endOffset;
  private boolean endOffsetCached = false;
  private boolean endOffsetComputed = false;
  private boolean constrained = false;
  private String fullPathCache = null;
  private String basePath = null;
  private short flags = 0;
  private ByteMatcher recordEnd;
  private ByteMatcher columnEnd;
  private Map columnIndexMap;
  public static final int MODE_ON = 1;
  public static final int MODE_OFF = 0;
  private String separator = ".";
  /**
   * Static and shared by every FileTable. When true, both matchers are quote-aware and getFullPath
   * always joins basePath with the file name.
   */
  public static boolean flagEnabled;

  public FileTable(final String encoding) {
    this.encoding = encoding;
  }

  public List getColumns() {
    return this.columns;
  }

  public String getName() {
    return this.name;
  }

  /**
   * Exact, case-sensitive lookup in the HashMap filled by buildIndex. An unknown name returns
   * null.
   */
  public ColumnInfo getColumn(final String columnName) {
    if (this.needsBuild) {
      this.buildIndex();
    }
    return (ColumnInfo) this.columnMap.get(columnName);
  }

  /**
   * Returns the column's position in the columns list. An unknown name gets null from the map, and
   * unboxing that null throws NullPointerException.
   */
  public int getColumnIndex(final String columnName) {
    if (this.needsBuild) {
      this.buildIndex();
    }
    return (Integer) this.columnIndexMap.get(columnName);
  }

  /**
   * Fills both maps, the simple-layout flag and the list of non-simple positions in one pass over
   * columns. A duplicate name keeps the later column in both maps. For example, types 1, 9 and 20
   * give simpleLayout false and variableIndexes [1].
   */
  private void buildIndex() {
    this.columnMap = new HashMap();
    this.columnIndexMap = new HashMap();
    this.simpleLayout = true;
    this.variableIndexes = new Vector();
    for (int i = 0; i < this.columns.size(); ++i) {
      final ColumnInfo columnInfo = (ColumnInfo) this.columns.get(i);
      this.columnMap.put(columnInfo.getName(), columnInfo);
      this.columnIndexMap.put(columnInfo.getName(), new Integer(i));
      final int type = columnInfo.getType();
      // Any column type outside this set makes the layout non-simple and is remembered by position.
      if (type != 0 && type != 1 && type != 2 && type != 3 && type != 4 && type != 17 && type != 18 && type != 23 && type != 22 && type != 20 && type != 21 && type != 19 && type != 24) {
        this.simpleLayout = false;
        this.variableIndexes.add(new Integer(i));
      }
    }
    this.needsBuild = false;
  }

  public byte[] getFieldDelimiter() {
    return this.fieldDelimiter;
  }

  public byte[] getRecordDelimiter() {
    return this.recordDelimiter;
  }

  private boolean isSimpleLayout() {
    if (this.needsBuild) {
      this.buildIndex();
    }
    return this.simpleLayout;
  }

  private List getVariableIndexes() {
    if (this.needsBuild) {
      this.buildIndex();
    }
    return this.variableIndexes;
  }

  public int getRecordLength() {
    return this.recordLength;
  }

  public String getPath() {
    return this.path;
  }

  public String getEncoding() {
    return this.encoding;
  }

  private String getHeaderRecordsText() {
    return this.headerRecordsText;
  }

  /**
   * Parses the stored text as a decimal int, so "2" gives 2. Null or empty text counts as 0, and
   * text such as "two" throws NumberFormatException.
   */
  public int getHeaderRecords() {
    return (this.getHeaderRecordsText() != null && this.getHeaderRecordsText().length() != 0) ? Integer.parseInt(this.getHeaderRecordsText()) : 0;
  }

  public int getEndOffset(final boolean columnsOnly) {
    if (columnsOnly) {
      if (!this.endOffsetComputed) {
        this.endOffset = -1;
        this.endOffsetComputed = true;
        // Example: columns at offset 0 width 4 and at offset 4 width 10 give 14. With no columns,
        // the value stays -1.
        if (this.getRecordLength() == 0) {
          // Furthest column end over all columns.
          final Iterator iterator = this.getColumns().iterator();
          while (iterator.hasNext()) {
            final ColumnInfo columnInfo = (ColumnInfo) iterator.next();
            if (columnInfo.getOffset() + columnInfo.getWidth() > this.endOffset) {
              this.endOffset = columnInfo.getOffset() + columnInfo.getWidth();
            }
          }
        }
      }
      return this.endOffset;
    }
    return this.getTotalLength();
  }

  /**
   * Runs the same column scan as getEndOffset(true), cached separately, and adds the record
   * delimiter's byte length. The 14 from that example plus a two-byte delimiter gives 16.
   */
  public int getTotalLength() {
    if (!this.endOffsetCached) {
      this.cachedEndOffset = -1;
      this.endOffsetCached = true;
      if (this.getRecordLength() == 0) {
        final Iterator iterator = this.getColumns().iterator();
        while (iterator.hasNext()) {
          final ColumnInfo columnInfo = (ColumnInfo) iterator.next();
          if (columnInfo.getOffset() + columnInfo.getWidth() > this.cachedEndOffset) {
            this.cachedEndOffset = columnInfo.getOffset() + columnInfo.getWidth();
          }
        }
        if (this.getRecordDelimiter() != null) {
          this.cachedEndOffset += this.getRecordDelimiter().length;
        }
      }
    }
    return this.cachedEndOffset;
  }

  public byte[] getQuoteEndBytes() {
    return this.quoteEnd;
  }

  public byte[] getQuoteStartBytes() {
    return this.quoteStart;
  }

  public boolean isConstrained() {
    return this.constrained;
  }

  public void setConstrained(final boolean constrained) {
    this.constrained = constrained;
  }

  /**
   * Returns null without caching while the record delimiter is null or empty, so a delimiter set
   * later still takes effect. Once a matcher is built it is kept, even if the delimiter or quotes
   * change afterwards. PatternMatcher is chosen only when there is no start quote and flagEnabled
   * is false; otherwise QuotedPatternMatcher gets the delimiter and both quote byte arrays.
   */
  public ByteMatcher getRecordEnd() {
    if (this.recordEnd == null) {
      if (this.getRecordDelimiter() == null || this.getRecordDelimiter().length == 0) {
        return null;
      }
      if ((this.getQuoteStartBytes() == null || this.getQuoteStartBytes().length == 0) && !FileTable.flagEnabled) {
        return this.recordEnd = new PatternMatcher(this.getRecordDelimiter());
      }
      this.recordEnd = new QuotedPatternMatcher(this.getRecordDelimiter(), this.getQuoteStartBytes(), this.getQuoteEndBytes());
    }
    return this.recordEnd;
  }

  /**
   * Uses the same choice, null return and caching as getRecordEnd, applied to the field delimiter.
   */
  public ByteMatcher getColumnEnd() {
    if (this.columnEnd == null) {
      if (this.getFieldDelimiter() == null || this.getFieldDelimiter().length == 0) {
        return null;
      }
      if ((this.getQuoteStartBytes() == null || this.getQuoteStartBytes().length == 0) && !FileTable.flagEnabled) {
        return this.columnEnd = new PatternMatcher(this.getFieldDelimiter());
      }
      this.columnEnd = new QuotedPatternMatcher(this.getFieldDelimiter(), this.getQuoteStartBytes(), this.getQuoteEndBytes());
    }
    return this.columnEnd;
  }

  /**
   * Keeps the trimmed text only when it is not blank, so " : " becomes ":" while "  " keeps the
   * current period.
   */
  public void setSeparator(final String s) {
    if (s.trim().length() > 0) {
      this.separator = s.trim();
    }
  }

  public String getSeparator() {
    return this.separator;
  }

  /**
   * Only the last name component of path is joined to basePath. For example, "/data" and
   * "in/t.csv" give "/data/t.csv" where the separator is a slash. The result is cached, so a later
   * setPath or setBasePath does not change it.
   */
  public String getFullPath() {
    if (this.fullPathCache == null) {
      if (this.basePath == null && !FileTable.flagEnabled) {
        return this.fullPathCache = this.path;
      }
      this.fullPathCache = new StringBuffer(String.valueOf(this.basePath)).append(File.separatorChar).append(new File(this.path).getName()).toString();
    }
    return this.fullPathCache;
  }

  public void setBasePath(final String basePath) {
    this.basePath = basePath;
  }

  public short getFlags() {
    return this.flags;
  }

  public void setFlags(final short flags) {
    this.flags = flags;
  }

  public void setAuxColumns(final List auxColumns) {
    this.auxColumns = auxColumns;
  }

  public List getAuxColumns() {
    return this.auxColumns;
  }

  public void setName(final String name) {
    this.name = name;
  }

  public void setRecordLength(final int recordLength) {
    this.recordLength = recordLength;
  }

  public void setFieldDelimiter(final byte[] fieldDelimiter) throws UnsupportedEncodingException {
    this.fieldDelimiter = fieldDelimiter;
  }

  public void setRecordDelimiter(final byte[] recordDelimiter) throws UnsupportedEncodingException {
    this.recordDelimiter = recordDelimiter;
  }

  public void setColumns(final List columns) {
    this.columns = columns;
  }

  public void setEncoding(final String encoding) {
    this.encoding = encoding;
  }

  public void setPath(final String path) {
    this.path = path;
  }

  public void setHeaderRecordsText(final String headerRecordsText) {
    this.headerRecordsText = headerRecordsText;
  }

  /**
   * One character sets the same bytes for both quotes, and two characters split into a start and
   * an end quote. Any other length leaves both unchanged. The bytes come from the encoding current
   * at the time of the call, so setEncoding must come first.
   */
  public void setQuotes(final String s) throws UnsupportedEncodingException {
    if (s.length() == 1) {
      this.quoteStart = SqlUtil.getBytesNoBom(s, this.encoding);
      this.quoteEnd = this.quoteStart;
    }
    if (s.length() == 2) {
      this.quoteStart = SqlUtil.getBytesNoBom(s.substring(0, 1), this.encoding);
      this.quoteEnd = SqlUtil.getBytesNoBom(s.substring(1, 2), this.encoding);
    }
  }

}
