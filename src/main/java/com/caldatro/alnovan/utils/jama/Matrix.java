/*
 * A dense matrix of doubles with a set number of rows and columns, held in a public
 * two-dimensional array that starts filled with zeros; copy and clone both give independent
 * element-by-element duplicates.
 */
package com.caldatro.alnovan.utils.jama;

import java.io.Serializable;

/**
 *  矩阵
 */


public class Matrix
implements Cloneable, Serializable {

	// 行
	public int rowCount;
	public int columnCount;

	// 数据
	public double[][] data;

	// 创建矩阵初始化数据指定行数和列数的全0
	public Matrix(int rowCount, int columnCount) {
		this.rowCount = rowCount;
		this.columnCount = columnCount;
		data = new double[rowCount][columnCount];
	}

	// 拷贝一个新矩阵
	public Matrix copy() {
		Matrix matrix = new Matrix(rowCount, columnCount);
		// 赋值矩阵
		double[][] data = matrix.getData();
		for (int row = 0; row < rowCount; row++) {
			for (int column = 0; column < columnCount; column++) {
				data[row][column] = this.data[row][column];
			}
		}
		return matrix;
	}

	// 获取矩阵
	public double[][] getData() {
		return data;
	}

	@Override
	public Object clone() {
		// Cloning goes through copy, so a clone never shares its data arrays with the original.
		return this.copy();
	}

	@Override
	public String toString() {
		String m = "";
		for (int rows = 0; rows < rowCount; rows++) {
			for (int c = 0; c < columnCount; c++) {
				// A tab follows every value, including the last one in a row, and each row ends
				// with a newline.
				m += String.valueOf(data[rows][c]) + "\t";
			}
			m += "\n";
		}
		return m;
	}
 
}
