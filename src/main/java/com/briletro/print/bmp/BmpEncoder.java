package com.briletro.print.bmp;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;

import java.io.IOException;

public class BmpEncoder {
	
	/* module variables */
	private FileHeader fileHeader = new FileHeader();
	private InfoHeader infoHeader = new InfoHeader();
	private PaletteEntry[] palette = null;
	private byte[] pixels = null;
	
	/* nested classes ----------------------------------------------*/
	/* data structures to store bitmap's data */
	public class FileHeader {
		public short type = 0;	/* always BM */
		public int size = 0; 	/* file's size */
		public short reserved1 = 0;
		public short reserved2 = 0;
		public int offset = 0;	/* offset to start of image data in bytes */
	}
	
	public class InfoHeader {
		public short headerSize = 0;	/* header size in bytes */
		
		public int width = 0;
		public int height = 0;			/* width & height in pixel */
		public short planes = 0;		/* number of color planes */
		public short bitCount = 0;		/* bits per pixel */
		public int compression = 0;		/* type of compression */
		public int imageSize = 0;		/* size of image in bytes */
		public int xPixelsPerMeter = 0;	/* horizontal pixels per meter */
		public int yPixelsPerMeter = 0;	/* vertical pixels per meter */
		public int colorsUsed = 0;		/* number of colors used */
		public int colorsImportant = 0;	/* number of important colors */
	}
	
	public class PaletteEntry {
		public byte red = 0;			/* color intensity */
		public byte green = 0;	
		public byte blue = 0;
		public byte reserved = 0;		/* must be 0 */
	}
	
	/* constructors ---------------------------------------------*/
	/* Create a BmpEncoder and bitmap from a Bitmap
	 * @param srcData: the data that into the encoder
	 * @param dstBitCount: 转换bitmap的bit per pixel
	 */
	public BmpEncoder(Bitmap srcData, short dstBitCount) throws IOException {
		if(srcData == null){
			return;
		}
		
		//== fill in the data structures =======================================
		long[] aValue = new long[10];

		aValue[0] = System.currentTimeMillis();
		infoHeader.headerSize = 40;
		infoHeader.width = srcData.getWidth();
		infoHeader.height = srcData.getHeight();
		infoHeader.planes = 1;
		infoHeader.bitCount = dstBitCount;
		infoHeader.compression = 0;	/* 0 = BI_RGB */
		infoHeader.imageSize = 0;	/* can be 0 for no-compressed bitmaps */
		infoHeader.xPixelsPerMeter = 0;
		infoHeader.yPixelsPerMeter = 0;
		infoHeader.colorsUsed = 0; 
		infoHeader.colorsImportant = 0;
	
		/* malloc the palette */
		if (infoHeader.bitCount == 1) {	/* B&W */
			palette = new PaletteEntry[2];
			
			palette[0] = new PaletteEntry();
			palette[0].red = (byte) 0x0;
			palette[0].green = (byte) 0x0;
			palette[0].blue = (byte) 0x0;
			palette[0].reserved = (byte) 0x0;
			
			palette[1] = new PaletteEntry();			
			palette[1].red = (byte) 0xFF;
			palette[1].green = (byte) 0xFF;
			palette[1].blue = (byte) 0xFF;
			palette[1].reserved = (byte) 0x0;
		}
		else if (infoHeader.bitCount == 4){	/* 16 colors */
			palette = new PaletteEntry[16];
		}
		else if (infoHeader.bitCount == 8){	/* 256 colors */
			palette = new PaletteEntry[256];
		}
		
		int dataBytesPerLine = ((infoHeader.width + 7) / infoHeader.bitCount / 8 + 3) / 4 * 4;
		int lineBytes = infoHeader.height * dataBytesPerLine;
		
		fileHeader.type = 0X4D42;
		fileHeader.reserved1 = 0;
		fileHeader.reserved2 = 0;
		fileHeader.offset = palette.length * 4 + 54;
		fileHeader.size = fileHeader.offset + lineBytes;
		infoHeader.imageSize = fileHeader.size - fileHeader.offset;
		
		//== allocate bmp data and write file header ============================
		
		pixels = new byte[fileHeader.size];
		int nOffset = 0; //偏移都是从  0 开始。
		nOffset += this.writeWord(pixels, nOffset, fileHeader.type);
		nOffset += this.writeDword(pixels,nOffset, fileHeader.size);	
		nOffset += this.writeWord(pixels,nOffset,fileHeader.reserved1);
		nOffset += this.writeWord(pixels,nOffset,fileHeader.reserved2);
		nOffset += this.writeDword(pixels,nOffset,fileHeader.offset);
		nOffset += this.writeDword(pixels,nOffset,infoHeader.headerSize);
		nOffset += this.writeDwordSigned(pixels,nOffset,infoHeader.width);
		nOffset += this.writeDwordSigned(pixels,nOffset,infoHeader.height);
		nOffset += this.writeWord(pixels,nOffset,infoHeader.planes);
		nOffset += this.writeWord(pixels,nOffset,infoHeader.bitCount);
		nOffset += this.writeDword(pixels,nOffset,infoHeader.compression);
		nOffset += this.writeDword(pixels,nOffset,infoHeader.imageSize);
		nOffset += this.writeDwordSigned(pixels,nOffset,infoHeader.xPixelsPerMeter);
		nOffset += this.writeDwordSigned(pixels,nOffset,infoHeader.yPixelsPerMeter);
		nOffset += this.writeDword(pixels,nOffset,infoHeader.colorsUsed);
		nOffset += this.writeDword(pixels,nOffset,infoHeader.colorsImportant);

		//== write palette =======================================
		for (int i=0; i<palette.length; i++) {
			nOffset += this.writeByte(pixels,nOffset,palette[i].red);
			nOffset += this.writeByte(pixels,nOffset,palette[i].green);
			nOffset += this.writeByte(pixels,nOffset,palette[i].blue);
			nOffset += this.writeByte(pixels,nOffset,palette[i].reserved);
		}

		//== write pixels =======================================
		int[] data = new int[infoHeader.width * infoHeader.height];
		srcData.getPixels(data, 0, infoHeader.width, 0, 0, infoHeader.width,
				infoHeader.height);

		int nDataOffset = infoHeader.height - 1;
		int nBitCount = (infoHeader.width + 8 - 1) / 8;
		int nTmpOffset = 0;
		int moveIndex = 0;
		
		aValue[1] = System.currentTimeMillis();
		
		for (int i = 0; i < infoHeader.height; i++) {
			nTmpOffset = nOffset + nDataOffset * dataBytesPerLine;
			for (int j = 0; j < nBitCount; j++) {
				for (int m = 0; m < 8; m++) {
					int k = j * 8 + m;
					if (k >= infoHeader.width) {
						break;
					}
					if (toGray(data[k + i * infoHeader.width], 1.0f) > 0x7F) {
						moveIndex = 8 - 1 - m;
						pixels[nTmpOffset + j] += 1 << moveIndex;
					}
				}
			}
			nDataOffset--;
		}
		
		aValue[2] = System.currentTimeMillis();
		aValue[3] = aValue[2] - aValue[1];
		Log.i("delay", aValue[3]+"");
	}
	
	public byte[] getData() {
		return pixels;
	}
	
	public int getWidth()
	{
		return infoHeader.width;
	}
	
	public int getHeight()
	{
		return infoHeader.height;
	}
	
	public int getBitCount()
	{
		return infoHeader.bitCount;
	}
	
	/* private methods ----------------------------------------*/
	private int writeWord(byte[] buffer, int nOffset, int w) throws IOException {
		// we use LITTLE ENDIAN byte order
		byte[] b = new byte[] {
				(byte) w, (byte) (w >>> 8)
		};
		System.arraycopy(b, 0, buffer, nOffset, 2);
		return b.length;
	}
	
	private int writeDword(byte[] buffer, int nOffset, long d) throws IOException {
		// we use LITTLE ENDIAN byte order
		byte[] b = new byte[] {
				(byte) d, (byte) (d >>> 8), (byte) (d >>> 16), (byte) (d >>> 24)
		};
		System.arraycopy(b, 0, buffer, nOffset, 4);
		return b.length;
	}
	
	private int writeDwordSigned(byte[] buffer, int nOffset, long d) throws IOException {
		// we use LITTLE ENDIAN byte order
		byte[] b = new byte[] {
				(byte) d, (byte) (d >>> 8), (byte) (d >>> 16), (byte) (d >>> 24)
		};
		System.arraycopy(b, 0, buffer, nOffset, 4);
		return b.length;
	}
	
	private int writeByte(byte[] buffer, int nOffset, byte c) throws IOException {
		buffer[nOffset] = c;
		return 1;
	}
	
	public static int toGray(int argb,float strength){
		if(Color.alpha(argb)<50){//透明度小于50  0到255之间
			return 0xFF;
		}
		int gray=(int)((float)((Color.red(argb)+Color.green(argb)+Color.blue(argb))/3.0)*strength);
		return gray>0xFF?0xFF:gray;
	}
	
}
