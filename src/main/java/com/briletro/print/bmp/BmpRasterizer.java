package com.briletro.print.bmp;

import android.graphics.Bitmap;

import java.io.IOException;

public class BmpRasterizer {
	/**
	 * 從off開始讀取4個位元組, 以"小端模式"轉成int
	 *
	 * @param b 要讀取的位元組陣列
	 * @param off 從那一個下標開始
	 * @return 32位元的int
	 */
	// An integer is represented in four byte (32 bit)
	private int readLittleEndianInt(byte[] b, int off) {
		int result = 0;
		for (int i = 0; i < 4; i++) {       // byte 4 個
			result += (b[i + off] & 0xFF) << (8 * i);
		}
		return result;
	}

	/**
	 * 將Bitmap物件傳換成為Bmp檔格式。此時的Bmp檔 8個pixel放到同一個byte
	 *
	 * @param bmp Bitmap 物件
	 * @return bmp檔的 8位元的陣列
	 * @throws IOException 產生 bmp 失敗時丟出例外
	 */
	public byte[] toBmpBytes(Bitmap bmp) throws IOException {
		BmpEncoder encoder = new BmpEncoder(bmp, (short) 1); // 1 pixel per 1bit
		return encoder.getData();
	}

	/**
	 * 將Bmp檔的陣列轉換成為Raster
	 *
	 * @param bmpBytes  Bmp檔的data
	 * @param bmpLength Bitmap 的長度
	 * @param output    Raster的輸出陣列
	 * @param outLength Raster的長度
	 * @return 輸出的長度 (含8個位元組的命令頭), 參數錯誤時為 -1, bmp 太小時為 -2
	 */
	public int convertToRaster(byte[] bmpBytes, int bmpLength,
	                           byte[] output, int outLength) {


		if (bmpBytes == null || output == null || bmpLength <= 0 || outLength <= 0) {
			return -1;  //參數有錯誤
		} else if (bmpLength <= 64) {

			return -2;  // bmp大小不對
		}

		// Pick the size of bitmap image
		int width = readLittleEndianInt(bmpBytes, 18);
		int height = readLittleEndianInt(bmpBytes, 22);
		int offset = readLittleEndianInt(bmpBytes, 10);

		/**
		 * 因為圖片的每一行是以32bit為單位儲存。
		 * 所以 width/32
		 * 若不滿32則必須補滿
		 *  |___width___|(32-width%32)|_______________________________|
		 *                          32                              32
		 */
		int tempwidth = (width + 31) / 32 * 4;       // 用來移動 offset 時會移動的byte數
		int rasterWidth = (width + 7) / 8;             // 轉換成Raster的長度

		{// *********************************************************************************************
			// 設定raster的資料 GS v 0
			//
			int outOffset = 0;
			output[outOffset++] = 0x1D;
			output[outOffset++] = 0x76;
			output[outOffset++] = 0x30;
			output[outOffset++] = 0;

			// regulate x
			output[outOffset++] = (byte) (rasterWidth % 256);    // 最大值為255
			output[outOffset++] = (byte) (rasterWidth / 256);

			// regulate y
			output[outOffset++] = (byte) (height % 256);
			output[outOffset++] = (byte) (height / 256);


			int rasteroffset = 0;
			int resultSize = 8; // 回傳的大小, 含命令頭。
			// 開始copy資料，要把由下層層的行往上寫。
			for (int i = 0; i < height; ++i) {
				// copy i+1 行數 bmp data to raster
				// 將i+1行數的圖片copy到raster
				System.arraycopy(bmpBytes, offset + (height - 1 - i) * tempwidth, output,
						rasterWidth * rasteroffset + 8, rasterWidth);
				rasteroffset++;
				resultSize += rasterWidth;
				if (rasteroffset == height) {
					break;
				}
				if (i == (height - 1)) {
					break;
				}
			}

			// ========(置換 0 與 1 ===================================================
			for (int j = 0; j < rasteroffset; j++) {
				for (int i = 0; i < rasterWidth; i++) {
					// 由於width的大小可能不會是1個byte (8個bit) 的整數倍 所以會有一些置可能存在多餘值 , 要將他們 這些多餘的置為空白
					if (i == (rasterWidth - 1)) {
						byte[] invalidArea = {(byte) 0x80, (byte) 0xC0, (byte) 0xE0, (byte) 0xF0, (byte) 0xF8, (byte) 0xFC, (byte) 0xFE};

						// 剩下的值
						int yu = width % 8;
						if (yu > 0) {
							output[j * rasterWidth + 8 + i] =
									(byte) ((~output[j * rasterWidth + 8 + i])
											& invalidArea[yu - 1]);
						} else {
							output[j * rasterWidth + 8 + i] = (byte) ((~output[j * rasterWidth + 8 + i]));
						}
					} else {
						output[j * rasterWidth + 8 + i] = (byte) (~output[j * rasterWidth + 8 + i]);
					}
				}
			}
			// =======================================================================
			return resultSize;
		}
	}

}
